/*
 * Describes one user friend entry: a name plus a list of phone records. Each record carries an
 * image string, a platform name and an int status.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class DajianUserFriendBean {

    private String name;
    /**
     * Named phone but holds PhoneBean records rather than plain numbers. It is null until set.
     */
    private List<PhoneBean> phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PhoneBean> getPhone() {
        return phone;
    }

    public void setPhone(List<PhoneBean> phone) {
        this.phone = phone;
    }

    /**
     * One phone record: image string, platform name and status code.
     */
    public static class PhoneBean {

        private String headimgurl;
        private String plat_name;
        /**
         * Int status code, 0 by default. Callers branch on its numeric value.
         */
        private int status;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getPlat_name() {
            return plat_name;
        }

        public void setPlat_name(String plat_name) {
            this.plat_name = plat_name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
