/*
 * Holds one href and imgurl string pair with plain accessors and no checks; HomeDataBean keeps a
 * list of these.
 */
package com.dorsanor.app.entity.client;

public class HomeActivityBean {

    private String href;
    private String imgurl;

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
