/*
 * Aggregates the parts of a Groupbuy detail: the merchant-side GroupbuyDetailBean under purchase,
 * and the shop's name, address and average star in a nested ShopinfoBean. It also holds a list of
 * GroupbuyEvaluationBean comments with a String count, other SimpleGroupbuyInfoBean items, a share
 * URL and a distance. Every part is set separately, so any of them can be null while the others
 * are filled.
 */
package com.dorsanor.app.entity.client;

import com.dorsanor.app.entity.merchant.GroupbuyDetailBean;

import java.util.List;

public class ClientGroupbuyDetailBean {

    /**
     * distance is a String here, so it can carry formatted text but must be parsed for numeric
     * use.
     */
    private String distance;
    private List<GroupbuyEvaluationBean> order_comment;
    /**
     * order_comment_count is stored separately from order_comment, so it can differ from the list
     * size; nothing here reconciles them.
     */
    private String order_comment_count;
    private List<SimpleGroupbuyInfoBean> other_purchase;
    private GroupbuyDetailBean purchase;
    private String shareUrl;
    private ShopinfoBean shopinfo;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public List<GroupbuyEvaluationBean> getOrder_comment() {
        return order_comment;
    }

    public void setOrder_comment(List<GroupbuyEvaluationBean> order_comment) {
        this.order_comment = order_comment;
    }

    public String getOrder_comment_count() {
        return order_comment_count;
    }

    public void setOrder_comment_count(String order_comment_count) {
        this.order_comment_count = order_comment_count;
    }

    public List<SimpleGroupbuyInfoBean> getOther_purchase() {
        return other_purchase;
    }

    public void setOther_purchase(List<SimpleGroupbuyInfoBean> other_purchase) {
        this.other_purchase = other_purchase;
    }

    public GroupbuyDetailBean getPurchase() {
        return purchase;
    }

    public void setPurchase(GroupbuyDetailBean purchase) {
        this.purchase = purchase;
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

    /**
     * Static nested shop summary; avestar is a float with no range check.
     */
    public static class ShopinfoBean {

        private float avestar;
        private String place_dtl;
        private String shop_name;

        public float getAvestar() {
            return avestar;
        }

        public void setAvestar(float avestar) {
            this.avestar = avestar;
        }

        public String getPlace_dtl() {
            return place_dtl;
        }

        public void setPlace_dtl(String place_dtl) {
            this.place_dtl = place_dtl;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }
}
