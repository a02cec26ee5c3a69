/*
 * Holds one banner's href, imgurl and name as strings; HomeDataBean keeps these in its banner
 * list, and nothing here checks or formats the values.
 */
package com.dorsanor.app.entity.client;

public class HomepageBannerBean {

    private String href;
    private String imgurl;
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
