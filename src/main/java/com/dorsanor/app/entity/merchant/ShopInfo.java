/*
 * Holds one shop's profile: check result and notes, ids, names, tag, per-consumption text, place
 * and coordinates, category and region codes with their names, phone, email, contacts, business
 * hours and three promotion groups. Every accessor reads or writes one field with no checks or
 * conversion. Several fields come in pairs or triples, such as a code and its name, or a flag with
 * its rule and time, and nothing here keeps the members of a group in step.
 */
package com.dorsanor.app.entity.merchant;

public class ShopInfo {
    /**
     * 审核结果
     */
    private int check;

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    /**
     * check_time and createTime are long while check is an int; the class stores check_time
     * without reading check, so a time can be set whatever check holds.
     */
    private long check_time;

    public long getCheck_time() {
        return check_time;
    }

    public void setCheck_time(long check_time) {
        this.check_time = check_time;
    }

    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * 审核注释
     */
    private String check_content;

    public String getCheck_content() {
        return check_content;
    }

    public void setCheck_content(String check_content) {
        this.check_content = check_content;
    }

    /**
     * 审核人
     */
    private String checkId;

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }


    /**
     * shop_short_name is separate from shop_name and is not derived from it.
     */
    private String shop_short_name;

    public String getShop_short_name() {
        return shop_short_name;
    }

    public void setShop_short_name(String shop_short_name) {
        this.shop_short_name = shop_short_name;
    }

    /**
     * email is declared here but contacts only after its accessors; field order has no effect on
     * behaviour.
     */
    private String email;

    /**
     * id is an int while merchantId is a String; the two are independent and neither is checked.
     */
    private int id;
    private String merchantId;
    private String shop_name;
    private String tag;
    /**
     * per_consumption is a String, so it must be parsed before any arithmetic.
     */
    private String per_consumption;
    private String place;
    private String place_dtl;
    /**
     * lng and lat are Strings, so they must be parsed before use as numbers; nothing here checks
     * their format or range.
     */
    private String lng;
    private String lat;
    private String lbsId;
    /**
     * cate_id and category_id are two separate ints; no method here relates one to the other or to
     * category_name.
     */
    private int cate_id;
    /**
     * full_cut, full_discount and time_sale are ints, each followed by a _rule and a _time String;
     * the int is stored on its own, so a rule string may exist whatever the int holds.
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
    private int category_id;
    /**
     * province, city and area are stored apart from province_name, city_name and area_name;
     * setting one does not update its partner.
     */
    private String province;
    private String city;
    private String area;
    private String tel;
    /**
     * shophours is the only nested object field, and its setter keeps the reference it is given.
     */
    private BusinessHourBean shophours;
    private String category_name;
    private String province_name;
    private String city_name;
    private String area_name;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }


    /**
     * contacts, like every String field here, stays null until its setter runs; int fields default
     * to 0 and long fields to 0L.
     */
    private String contacts;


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

    /**
     * getFull_cut returns the int as stored; the class gives no meaning to 0 or any other value.
     */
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

    /**
     * The getter returns that same BusinessHourBean reference, so callers editing it change this
     * ShopInfo's hours; it is null if never set.
     */
    public BusinessHourBean getShophours() {
        return shophours;
    }

    public void setShophours(BusinessHourBean shophours) {
        this.shophours = shophours;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    /**
     * The name getters return stored text only; none looks a name up from its code.
     */
    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
