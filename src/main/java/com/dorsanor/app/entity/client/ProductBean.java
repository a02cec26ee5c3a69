/*
 * Holds one shop's listing as mutable fields, each with a getter and setter that store or return
 * the value with no check or conversion, and nests one Purchase holding a single group-buy entry.
 * Values that look numeric, such as per_consumption, lng, lat, distance and the Purchase prices,
 * are kept as String, so any arithmetic or sorting needs the caller to parse them first. Only the
 * implicit no-argument constructor exists, so every int field starts at 0 and every reference at
 * null until its setter runs. No equals or hashCode is defined, so two beans with identical field
 * values still compare by identity.
 */
package com.dorsanor.app.entity.client;

import com.dorsanor.app.entity.merchant.BusinessHourBean;
import com.dorsanor.app.entity.merchant.GroupbuyContent;

import java.util.List;

/**
 * The shop fields match ShopDetailBean.ShopinfoBean, but shophours here is a BusinessHourBean from
 * the merchant package rather than a nested type. This class also adds distance, purchase,
 * temMerchantId and room_id, and it has no rate or createTime.
 */
public class ProductBean {

    private String category_name;
    /**
     * id is an int while merchantId is a String; the two are separate fields and nothing here
     * derives one from the other.
     */
    private int id;
    private String merchantId;
    private String shop_name;
    private String shop_short_name;
    private String tag;
    private String per_consumption;
    private String place;
    private String place_dtl;
    /**
     * Coordinates are stored as String, so a caller using Double.parseDouble gets a
     * NullPointerException while the field is unset and a NumberFormatException for non-numeric
     * text.
     */
    private String lng;
    private String lat;
    private String lbsId;
    /**
     * cate_id and category_id are two independent ints; setting one leaves the other at whatever
     * it held, 0 if never set.
     */
    private int cate_id;
    /**
     * Each promotion is three independent fields: an int plus rule and time strings. An unset int
     * reads as 0, so 0 cannot be told apart from a value that was never set.
     */
    private int full_cut;
    private String full_cut_rule;
    private String full_cut_time;
    private int full_discount;
    private String full_discount_rule;
    private String full_discount_time;
    private int time_sale;
    private String time_sale_rule;
    private String time_sale_time;
    private String contacts;
    private int category_id;
    private String province;
    private String city;
    private String district;
    private String area;
    private String tel;
    private String email;
    /**
     * The BusinessHourBean reference is stored and returned as is, so changes made through the
     * object from getShophours() appear in this bean too.
     */
    private BusinessHourBean shophours;
    private String citic_mchnt_cd;
    /**
     * Distance is text like the coordinates; sorting beans by it as a String puts "9" after "10".
     */
    private String distance;
    /**
     * Holds at most one Purchase and is null until setPurchase runs, so a chain like
     * getPurchase().getGpname() needs a null check first.
     */
    private Purchase purchase;
    private String temMerchantId;
    private String doorImage;
    private String room_id;
    /**
     * showtype defaults to 0 when never set; no range is enforced.
     */
    private int showtype;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getTemMerchantId() {
        return temMerchantId;
    }

    public void setTemMerchantId(String temMerchantId) {
        this.temMerchantId = temMerchantId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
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

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_short_name() {
        return shop_short_name;
    }

    public void setShop_short_name(String shop_short_name) {
        this.shop_short_name = shop_short_name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPer_consumption() {
        return per_consumption;
    }

    public void setPer_consumption(String per_consumption) {
        this.per_consumption = per_consumption;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPlace_dtl() {
        return place_dtl;
    }

    public void setPlace_dtl(String place_dtl) {
        this.place_dtl = place_dtl;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLbsId() {
        return lbsId;
    }

    public void setLbsId(String lbsId) {
        this.lbsId = lbsId;
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public int getFull_cut() {
        return full_cut;
    }

    public void setFull_cut(int full_cut) {
        this.full_cut = full_cut;
    }

    public String getFull_cut_rule() {
        return full_cut_rule;
    }

    public void setFull_cut_rule(String full_cut_rule) {
        this.full_cut_rule = full_cut_rule;
    }

    public String getFull_cut_time() {
        return full_cut_time;
    }

    public void setFull_cut_time(String full_cut_time) {
        this.full_cut_time = full_cut_time;
    }

    public int getFull_discount() {
        return full_discount;
    }

    public void setFull_discount(int full_discount) {
        this.full_discount = full_discount;
    }

    public String getFull_discount_rule() {
        return full_discount_rule;
    }

    public void setFull_discount_rule(String full_discount_rule) {
        this.full_discount_rule = full_discount_rule;
    }

    public String getFull_discount_time() {
        return full_discount_time;
    }

    public void setFull_discount_time(String full_discount_time) {
        this.full_discount_time = full_discount_time;
    }

    public int getTime_sale() {
        return time_sale;
    }

    public void setTime_sale(int time_sale) {
        this.time_sale = time_sale;
    }

    public String getTime_sale_rule() {
        return time_sale_rule;
    }

    public void setTime_sale_rule(String time_sale_rule) {
        this.time_sale_rule = time_sale_rule;
    }

    public String getTime_sale_time() {
        return time_sale_time;
    }

    public void setTime_sale_time(String time_sale_time) {
        this.time_sale_time = time_sale_time;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public BusinessHourBean getShophours() {
        return shophours;
    }

    public void setShophours(BusinessHourBean shophours) {
        this.shophours = shophours;
    }

    public String getCitic_mchnt_cd() {
        return citic_mchnt_cd;
    }

    public void setCitic_mchnt_cd(String citic_mchnt_cd) {
        this.citic_mchnt_cd = citic_mchnt_cd;
    }

    public String getDoorImage() {
        return doorImage;
    }

    public void setDoorImage(String doorImage) {
        this.doorImage = doorImage;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getShowtype() {
        return showtype;
    }

    public void setShowtype(int showtype) {
        this.showtype = showtype;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    /**
     * Keeps the given Purchase instance itself, so later edits to that object are seen through
     * getPurchase.
     */
    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    /**
     * Static nested, so a Purchase can be created and filled without any ProductBean. It has the
     * same id, gpname, price and img fields as SimpleGroupbuyInfoBean, plus a GroupbuyContent.
     */
    public static class Purchase {

        private int id;
        private String gpname;
        /**
         * The GroupbuyContent is held by reference and is null until setContent runs.
         */
        private GroupbuyContent content;
        /**
         * Both prices are strings. Comparing them as text ranks "9.9" above "10.0", so any
         * discount or ordering has to use parsed numbers.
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

        public List<String> getImg() {
            return img;
        }

        /**
         * Keeps the caller's list object rather than a copy, so adding to or removing from that
         * list, or the one returned by getImg, changes this Purchase. A null argument is stored as
         * null.
         */
        public void setImg(List<String> img) {
            this.img = img;
        }
    }
}
