/*
 * Gathers four parts: a gift holder with a title, a gift_group holder with a name, a default
 * address holder and a ship_cost string. Each nested object is null when never set, so each needs
 * its own check before its getter is called.
 */
package com.dorsanor.app.entity;

public class GiftAddBean {
    private GiftBean gift;
    private GiftGroupBean gift_group;
    private DefaultAddressBean default_address;
    /**
     * ship_cost is a String, so adding it to other amounts needs parsing first, and null or
     * non-numeric text makes new BigDecimal or Double.parseDouble throw.
     */
    private String ship_cost;

    public GiftBean getGift() {
        return gift;
    }

    public void setGift(GiftBean gift) {
        this.gift = gift;
    }

    public GiftGroupBean getGift_group() {
        return gift_group;
    }

    public void setGift_group(GiftGroupBean gift_group) {
        this.gift_group = gift_group;
    }

    public DefaultAddressBean getDefault_address() {
        return default_address;
    }

    public void setDefault_address(DefaultAddressBean default_address) {
        this.default_address = default_address;
    }

    public String getShip_cost() {
        return ship_cost;
    }

    public void setShip_cost(String ship_cost) {
        this.ship_cost = ship_cost;
    }

    public static class GiftBean {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class GiftGroupBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Here id is a String, while AddressListBean uses an int id. Matching this default address
     * against a list row needs a conversion: String.valueOf(row.getId()).equals(getId()) with id
     * 12 compares "12" with "12".
     */
    public static class DefaultAddressBean {
        private String id;
        private String username;
        private String tel;
        private String address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
