/*
 * Holds one shop's listing fields (category_name, distance, district, doorImage, id and
 * shop_name), all as strings with no validation.
 */
package com.dorsanor.app.entity.client;

public class NearbyShopBean {

    private String category_name;
    /**
     * distance is a String here, unlike the int distance in NearbyShopsBean.MerchantListBean, so
     * sorting needs a parse first. A text sort puts "10" before "9".
     */
    private String distance;
    private String district;
    private String doorImage;
    private String id;
    private String shop_name;

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDoorImage() {
        return doorImage;
    }

    public void setDoorImage(String doorImage) {
        this.doorImage = doorImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
