/*
 * Wraps a single nested channel holder of five strings. The outer object adds nothing, so reading
 * any value needs getChannelInfo() to be non-null first.
 */
package com.dorsanor.app.entity;

public class ChannelBaseInfo {
    private ChannelInfoBean channelInfo;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Shares its simple name with AccountBean.ChannelInfoBean but holds different fields:
     * channelId, tel, email and address here, province, city, region and level there. Importing
     * both needs one of them qualified by its outer class.
     */
    public static class ChannelInfoBean {
        private String channelId;
        private String channelName;
        private String tel;
        private String email;
        private String address;

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
