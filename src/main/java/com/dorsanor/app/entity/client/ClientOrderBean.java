/*
 * Holds one client order summary: id and orderid, gpname, num, images, area, an int orderstatus, a
 * long time and three money values held as Strings.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class ClientOrderBean {

    private String area;
    /**
     * price, platform_price and coupon_money are independent Strings; nothing here computes one
     * from the others, so the caller must derive any total after parsing.
     */
    private String coupon_money;
    private String gpname;
    /**
     * id and orderid are two separate String fields; this class does not tie them together.
     */
    private String id;
    private List<String> img;
    private String num;
    private String orderid;
    /**
     * orderstatus is an int code with no validation; an unset value reads as 0.
     */
    private int orderstatus;
    private String platform_price;
    private String price;
    /**
     * time is a long, so its value can go beyond the int range.
     */
    private long time;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getGpname() {
        return gpname;
    }

    public void setGpname(String gpname) {
        this.gpname = gpname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getPlatform_price() {
        return platform_price;
    }

    public void setPlatform_price(String platform_price) {
        this.platform_price = platform_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
