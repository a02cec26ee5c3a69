/*
 * Carries the full record for one groupbuy entry as flat fields plus a nested GroupbuyContent and
 * an image list, with getters and setters only. It is Serializable, so the nested content, which
 * also implements Serializable, and the image list travel with it. GroupbuySimpleDataBean repeats
 * a subset of these fields under the same names and types, but nothing here converts between the
 * two.
 */
package com.dorsanor.app.entity.merchant;

import java.io.Serializable;
import java.util.List;

public class GroupbuyDetailBean implements Serializable{

    /**
     * id is an int while merchantId is a String, so comparing the two needs a conversion.
     */
    private int id;
    private String merchantId;
    private String gpname;
    private GroupbuyContent content;
    /**
     * Both prices are strings. Compared as text, "10" sorts before "9", so parse them before any
     * numeric comparison.
     */
    private String original_price;
    private String platform_price;
    /**
     * Every time-like field here is an int with no unit or conversion in this class; an int tops
     * out at 2147483647.
     */
    private int sale_time;
    private int validity_date;
    private int validity_end_time;
    private String unavailable;
    /**
     * The three support values are ints, with nothing limiting them to 0 or 1.
     */
    private int refund_support;
    private int wifi_support;
    private int appointment_support;
    private String remarks;
    /**
     * is_draft, is_del and check are plain ints. The sample in GroupbuySimpleDataBean shows check
     * as 2, so it is not limited to two states.
     */
    private int is_draft;
    private int is_del;
    private int check;
    /**
     * May be empty rather than null; that same sample gives an empty check_content.
     */
    private String check_content;
    private int online_time;
    private int submit_time;
    private int check_time;
    private String checkId;
    /**
     * createTime is an int like the other time fields here, while LeaguerCostBean keeps its
     * addtime as a long.
     */
    private int createTime;
    private int orderCount;//购买总数
    /**
     * Holds strings, not image objects, and is null until set.
     */
    private List<String> img;

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getGpname() {
        return gpname;
    }

    public void setGpname(String gpname) {
        this.gpname = gpname;
    }

    /**
     * Returns the same GroupbuyContent instance, so edits made through it change this bean.
     */
    public GroupbuyContent getContent() {
        return content;
    }

    public void setContent(GroupbuyContent content) {
        this.content = content;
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

    public int getValidity_date() {
        return validity_date;
    }

    public void setValidity_date(int validity_date) {
        this.validity_date = validity_date;
    }

    public int getValidity_end_time() {
        return validity_end_time;
    }

    public void setValidity_end_time(int validity_end_time) {
        this.validity_end_time = validity_end_time;
    }

    public String getUnavailable() {
        return unavailable;
    }

    public void setUnavailable(String unavailable) {
        this.unavailable = unavailable;
    }

    public int getRefund_support() {
        return refund_support;
    }

    public void setRefund_support(int refund_support) {
        this.refund_support = refund_support;
    }

    public int getWifi_support() {
        return wifi_support;
    }

    public void setWifi_support(int wifi_support) {
        this.wifi_support = wifi_support;
    }

    public int getAppointment_support() {
        return appointment_support;
    }

    public void setAppointment_support(int appointment_support) {
        this.appointment_support = appointment_support;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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

    public int getOnline_time() {
        return online_time;
    }

    public void setOnline_time(int online_time) {
        this.online_time = online_time;
    }

    public int getSubmit_time() {
        return submit_time;
    }

    public void setSubmit_time(int submit_time) {
        this.submit_time = submit_time;
    }

    public int getCheck_time() {
        return check_time;
    }

    public void setCheck_time(int check_time) {
        this.check_time = check_time;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }
}
