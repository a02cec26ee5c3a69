/*
 * Holds one page of UnclaimedCodeBean entries with maxPage and codenum. codenum is stored
 * separately and is not taken from the size of the codes list.
 */
package com.dorsanor.app.entity.channel;

import java.util.List;

public class UnclaimedCodesBean {
    int maxPage;
    List<UnclaimedCodeBean> codes;
    int codenum;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<UnclaimedCodeBean> getCodes() {
        return codes;
    }

    public void setCodes(List<UnclaimedCodeBean> codes) {
        this.codes = codes;
    }

    public int getCodenum() {
        return codenum;
    }

    public void setCodenum(int codenum) {
        this.codenum = codenum;
    }
}
