/*
 * Holds one purchase record's img_qrcode string, a purchase_sn string and an is_use int, with
 * plain accessors.
 */
package com.dorsanor.app.entity.client;

public class GroupbuyOrderQrcodeBean {

    private String img_qrcode;
    /**
     * An int, so it defaults to 0 when unset; no set of allowed values is checked.
     */
    private int is_use;
    private String purchase_sn;

    public String getImg_qrcode() {
        return img_qrcode;
    }

    public void setImg_qrcode(String img_qrcode) {
        this.img_qrcode = img_qrcode;
    }

    public int getIs_use() {
        return is_use;
    }

    public void setIs_use(int is_use) {
        this.is_use = is_use;
    }

    public String getPurchase_sn() {
        return purchase_sn;
    }

    public void setPurchase_sn(String purchase_sn) {
        this.purchase_sn = purchase_sn;
    }
}
