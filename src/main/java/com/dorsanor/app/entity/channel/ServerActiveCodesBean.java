/*
 * Holds one page of ActivecodeBean entries with maxPage and codenum. The list is stored by
 * reference, and the package-private fields can also be reached directly from this package.
 */
package com.dorsanor.app.entity.channel;

import java.util.List;

public class ServerActiveCodesBean {
    int maxPage;
    List<ActivecodeBean> codes;
    int codenum;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<ActivecodeBean> getCodes() {
        return codes;
    }

    public void setCodes(List<ActivecodeBean> codes) {
        this.codes = codes;
    }

    public int getCodenum() {
        return codenum;
    }

    public void setCodenum(int codenum) {
        this.codenum = codenum;
    }
}
