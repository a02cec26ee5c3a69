/*
 * Pairs two nested records, one with three image strings and one with shop location and listing
 * text. The outer setters store the given instances, so a nested part that was never set reads
 * back as null and must be checked before its fields are read.
 */
package com.dorsanor.app.entity.merchant;

public class ShopInfoBean {

    private ImginfoBean imginfo;
    private ShopinfoBean shopinfo;

    public ImginfoBean getImginfo() {
        return imginfo;
    }

    public void setImginfo(ImginfoBean imginfo) {
        this.imginfo = imginfo;
    }

    public ShopinfoBean getShopinfo() {
        return shopinfo;
    }

    public void setShopinfo(ShopinfoBean shopinfo) {
        this.shopinfo = shopinfo;
    }

    /**
     * Distinct from ShopDealInfoBean.ImginfoBean despite the same simple name; this one holds
     * doorImage and two place images.
     */
    public static class ImginfoBean {

        private String doorImage;
        private String placeImage1;
        private String placeImage2;

        public String getDoorImage() {
            return doorImage;
        }

        public void setDoorImage(String doorImage) {
            this.doorImage = doorImage;
        }

        public String getPlaceImage1() {
            return placeImage1;
        }

        public void setPlaceImage1(String placeImage1) {
            this.placeImage1 = placeImage1;
        }

        public String getPlaceImage2() {
            return placeImage2;
        }

        public void setPlaceImage2(String placeImage2) {
            this.placeImage2 = placeImage2;
        }
    }

    public static class ShopinfoBean {

        /**
         * lat and lng are Strings, so any numeric use must parse them, for example with
         * Double.parseDouble. That call throws NumberFormatException on non-numeric text and
         * NullPointerException when the field was never set.
         */
        private String lat;
        private String lng;
        /**
         * per_consumption is text as well, and place and place_dtl are set separately, so no field
         * here is derived from another.
         */
        private String per_consumption;
        private String place;
        private String place_dtl;
        private String shop_name;
        private String tag;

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
    }
}
