/*
 * Represents one evaluation record: content and a float star rating, images, the reviewer's name
 * and head image, links to an order and a purchase, and a reply with its content, day text and int
 * time. Fields are stored as given with no validation, and lists are kept by reference.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class ClientEvaluationBean {

    /**
     * comment_img and img are separate lists; nothing here relates or merges them, and each is
     * null until set.
     */
    private List<String> comment_img;
    private String content;
    /**
     * create_time is a long, so values beyond the int range fit without overflow.
     */
    private long create_time;
    private String gpname;
    private String headimgurl;
    private String id;
    private List<String> img;
    private String name;
    /**
     * num is a String, so quantities must be parsed before arithmetic.
     */
    private String num;
    private String orderid;
    private String purchase_id;
    private String reply_content;
    /**
     * reply_day is text while reply_time is an int; they are independent fields, and neither is
     * derived from the other or from create_time.
     */
    private String reply_day;
    private int reply_time;
    private String shop_name;
    /**
     * star is a float, so it can hold fractional ratings such as 4.5; no range is enforced here.
     */
    private float star;

    public List<String> getComment_img() {
        return comment_img;
    }

    public void setComment_img(List<String> comment_img) {
        this.comment_img = comment_img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getGpname() {
        return gpname;
    }

    public void setGpname(String gpname) {
        this.gpname = gpname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getPurchase_id() {
        return purchase_id;
    }

    public void setPurchase_id(String purchase_id) {
        this.purchase_id = purchase_id;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public String getReply_day() {
        return reply_day;
    }

    public void setReply_day(String reply_day) {
        this.reply_day = reply_day;
    }

    public int getReply_time() {
        return reply_time;
    }

    public void setReply_time(int reply_time) {
        this.reply_time = reply_time;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }
}
