/*
 * Wraps one page of MerchantListBean entries with a maxPage count. The outer class does not
 * implement Serializable but the nested MerchantListBean does, so single entries can go through
 * Java serialization while the wrapper cannot. All fields are set and read through plain
 * accessors, and the list is held by reference.
 */
package com.dorsanor.app.entity.client;

import java.io.Serializable;
import java.util.List;

public class NearbyShopsBean {

    /**
     * 0 when unset.
     */
    private int maxPage;
    private List<MerchantListBean> merchantList;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<MerchantListBean> getMerchantList() {
        return merchantList;
    }

    public void setMerchantList(List<MerchantListBean> merchantList) {
        this.merchantList = merchantList;
    }

    public static class MerchantListBean implements Serializable {

        /**
         * An int that defaults to 0 when absent, so a shop at distance 0 and one with no distance
         * look the same.
         */
        private int distance;
        private String doorImage;
        /**
         * lat and lng are strings. Turning them into coordinates needs a parse such as
         * Double.parseDouble, which throws on null or non-numeric text.
         */
        private String lat;
        private String lng;
        private String merchantId;
        /**
         * Kept as text like the other price-like fields in these beans; nothing here parses it.
         */
        private String per_consumption;
        private String place;
        private String shop_name;
        private String tag;
        /**
         * An int count that defaults to 0 when unset.
         */
        private int went;

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getDoorImage() {
            return doorImage;
        }

        public void setDoorImage(String doorImage) {
            this.doorImage = doorImage;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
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

        public int getWent() {
            return went;
        }

        public void setWent(int went) {
            this.went = went;
        }
    }
}
