package com.dorsanor.app.entity;

import java.util.List;

public class GiftAddressAddBean {
    private boolean is_defaul;
    private List<AddressBean> address;
    private List<GiftBean> gift;

    public boolean isIs_defaul() {
        return is_defaul;
    }

    public void setIs_defaul(boolean is_defaul) {
        this.is_defaul = is_defaul;
    }

    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    public List<GiftBean> getGift() {
        return gift;
    }

    public void setGift(List<GiftBean> gift) {
        this.gift = gift;
    }

    public static class AddressBean {
        private String username;
        private String tel;
        private String address;
        private int is_default;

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

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }
    }

    public static class GiftBean {
        private String id;
        private String name;
        private List<DetailBean> detail;

        /** The gift's name, as the gift picker (a plain ArrayAdapter) shows it. */
        @Override
        public String toString() {
            return name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public static class DetailBean {
            private String id;
            private String title;

            /** The spec's title, as the spec picker shows it. */
            @Override
            public String toString() {
                return title;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
