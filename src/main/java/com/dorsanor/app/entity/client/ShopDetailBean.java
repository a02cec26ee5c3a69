/*
 * Gathers what one shop detail view carries: a ShopinfoBean with the shop's own fields, a share
 * link, a distance string, an OtherShopBean page of other shops, a list of SimpleGroupbuyInfoBean
 * offers, and a list of GroupbuyEvaluationBean comments with a separate count. The nested types
 * are static, so each can be built and filled alone and then attached through the outer setters.
 * Every setter keeps the reference it receives, so lists and nested beans are shared with whoever
 * passed them in. Nothing keeps order_comment_count in step with order_comment, or OtherShopBean's
 * total and maxPage in step with merchant_list.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class ShopDetailBean {

    private ShopinfoBean shopinfo;
    private String shareUrl;

    /**
     * Distance sits on the outer bean because ShopinfoBean has no distance field of its own.
     */
    private String distance;
    /**
     * OtherShopBean has no import, and neither do NearbyShopBean or GroupbuyEvaluationBean used
     * below. Each resolves to a type in this package or, for OtherShopBean, to the nested class
     * declared here.
     */
    private OtherShopBean other_shop;

    /**
     * The elements are SimpleGroupbuyInfoBean, which has no GroupbuyContent, so full offer content
     * cannot be read from this list the way it can from ProductBean.Purchase.
     */
    private List<SimpleGroupbuyInfoBean> other_purchase;

    private List<GroupbuyEvaluationBean> order_comment;

    /**
     * The count is its own field and can differ from order_comment.size(); for example, it may
     * hold 25 while the list holds 3 entries.
     */
    private int order_comment_count;

    public int getOrder_comment_count() {
        return order_comment_count;
    }

    public void setOrder_comment_count(int order_comment_count) {
        this.order_comment_count = order_comment_count;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public ShopinfoBean getShopinfo() {
        return shopinfo;
    }

    public void setShopinfo(ShopinfoBean shopinfo) {
        this.shopinfo = shopinfo;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public OtherShopBean getOther_shop() {
        return other_shop;
    }

    public void setOther_shop(OtherShopBean other_shop) {
        this.other_shop = other_shop;
    }

    public List<SimpleGroupbuyInfoBean> getOther_purchase() {
        return other_purchase;
    }

    public void setOther_purchase(List<SimpleGroupbuyInfoBean> other_purchase) {
        this.other_purchase = other_purchase;
    }

    /**
     * Returns null until setOrder_comment runs, so callers see an unset list and an empty list as
     * different states.
     */
    public List<GroupbuyEvaluationBean> getOrder_comment() {
        return order_comment;
    }

    public void setOrder_comment(List<GroupbuyEvaluationBean> order_comment) {
        this.order_comment = order_comment;
    }

    /**
     * Repeats ProductBean's shop fields, but types shophours as the nested ShophoursBean and adds
     * rate and createTime. The two classes' shophours fields therefore have different declared
     * types.
     */
    public static class ShopinfoBean {
        private String category_name;
        private int id;
        private String merchantId;
        private String shop_name;
        private String shop_short_name;
        private String tag;
        private String per_consumption;
        private String place;
        private String district;
        private String place_dtl;
        private String lng;
        private String lat;
        private String lbsId;
        private int cate_id;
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
        private String area;
        private String tel;
        private String email;

        private ShophoursBean shophours;
        private String citic_mchnt_cd;
        /**
         * rate is a plain int with no range check; an unset rate reads as 0.
         */
        private int rate;
        /**
         * createTime is an int like RoleInfoBean.create_time, so the same 2147483647 ceiling
         * applies.
         */
        private int createTime;
        /**
         * doorImage and showtype match the same-named fields in ProductBean but are stored
         * separately here.
         */
        private String doorImage;

        private int showtype;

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

        public ShophoursBean getShophours() {
            return shophours;
        }

        public void setShophours(ShophoursBean shophours) {
            // Stores the ShophoursBean reference, so edits made through getShophours later are
            // visible here.
            this.shophours = shophours;
        }

        public String getCitic_mchnt_cd() {
            return citic_mchnt_cd;
        }

        public void setCitic_mchnt_cd(String citic_mchnt_cd) {
            this.citic_mchnt_cd = citic_mchnt_cd;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public String getDoorImage() {
            return doorImage;
        }

        public void setDoorImage(String doorImage) {
            this.doorImage = doorImage;
        }

        public int getShowtype() {
            return showtype;
        }

        public void setShowtype(int showtype) {
            this.showtype = showtype;
        }

        /**
         * startTime and endTime are Strings with no parsing or ordering check, so an end earlier
         * than the start is stored as given.
         */
        public static class ShophoursBean {
            private String endTime;
            private String startTime;
            /**
             * The field and both accessors use the spelling avaluablePeriod. The JavaBeans
             * property name comes from the accessor names, so renaming only one accessor splits it
             * into two properties.
             */
            private List<String> avaluablePeriod;

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public List<String> getAvaluablePeriod() {
                return avaluablePeriod;
            }

            /**
             * Keeps the caller's list itself rather than a copy; null is stored as null.
             */
            public void setAvaluablePeriod(List<String> avaluablePeriod) {
                this.avaluablePeriod = avaluablePeriod;
            }
        }
    }

    /**
     * One page of other shops. total, currentPage and maxPage are plain ints with no check
     * relating currentPage to maxPage, or total to merchant_list's size.
     */
    public static class OtherShopBean {
        private int total;
        private int currentPage;
        private int maxPage;

        /**
         * Null until setMerchant_list runs; the page counters do not change when this list is
         * replaced.
         */
        private List<NearbyShopBean> merchant_list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getMaxPage() {
            return maxPage;
        }

        public void setMaxPage(int maxPage) {
            this.maxPage = maxPage;
        }

        /**
         * Returns the stored list itself, so edits through it change this bean.
         */
        public List<NearbyShopBean> getMerchant_list() {
            return merchant_list;
        }

        public void setMerchant_list(List<NearbyShopBean> merchant_list) {
            this.merchant_list = merchant_list;
        }
    }
}
