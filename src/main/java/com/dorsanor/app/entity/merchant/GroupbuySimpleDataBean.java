package com.dorsanor.app.entity.merchant;

/**
 * Holds a short form of a groupbuy record. It has the same field names and types as
 * GroupbuyDetailBean for id, name, prices, sale time and review state, plus orderCount, with no
 * conversion to or from that class.
 */
public class GroupbuySimpleDataBean{

    /**
     * id : 133
     * gpname : test
     * original_price : 10
     * platform_price : 10
     * sale_time : 1514611200
     * is_draft : 0
     * is_del : 0
     * check : 2
     * check_content :
     */

    private int id;
    private String gpname;
    /**
     * Prices are strings, so any arithmetic on them needs parsing first.
     */
    private String original_price;
    private String platform_price;
    private int sale_time;
    private int is_draft;
    private int is_del;
    /**
     * check is a plain int. The sample above holds 2, so code must not treat it as a two-state
     * flag.
     */
    private int check;
    /**
     * The sample gives check_content as empty, so callers should expect an empty string as well as
     * null.
     */
    private String check_content;
    /**
     * Absent from the sample. If never set it reads as 0, the same as a real count of zero.
     */
    private int orderCount;//购买数量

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

    public int getSale_time() {
        return sale_time;
    }

    public void setSale_time(int sale_time) {
        this.sale_time = sale_time;
    }

    public int getIs_draft() {
        return is_draft;
    }

    public void setIs_draft(int is_draft) {
        this.is_draft = is_draft;
    }

    public int getIs_del() {
        return is_del;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getCheck_content() {
        return check_content;
    }

    public void setCheck_content(String check_content) {
        this.check_content = check_content;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }
}
