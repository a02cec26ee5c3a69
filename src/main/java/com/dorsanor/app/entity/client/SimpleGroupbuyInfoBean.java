/*
 * Holds one group-buy offer's id, gpname, original and platform prices as strings, and image list.
 * These are the same fields as ProductBean.Purchase without its GroupbuyContent. setImg keeps the
 * caller's list object rather than a copy.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class SimpleGroupbuyInfoBean {
    private int id;
    private String gpname;
    /**
     * Prices are text, so ordering or subtracting them needs parsing first.
     */
    private String original_price;
    private String platform_price;
    private List<String> img;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGpname() {
        return gpname;
    }

    public void setGpname(String gpname) {
        this.gpname = gpname;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getPlatform_price() {
        return platform_price;
    }

    public void setPlatform_price(String platform_price) {
        this.platform_price = platform_price;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }
}
