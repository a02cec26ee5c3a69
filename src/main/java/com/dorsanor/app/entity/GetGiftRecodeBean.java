/*
 * Holds a summary object and a list of rows. The summary has an int get_num and a boolean
 * is_address, and each row holds five strings. Nothing is derived here, so nothing ties get_num to
 * the rows' num values, and either part may be null when unset.
 */
package com.dorsanor.app.entity;

import java.util.List;

public class GetGiftRecodeBean {
    private InfoBean info;
    private List<ListBean> list;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class InfoBean {
        private int get_num;
        /**
         * A boolean field named is_address gets the accessor isIs_address, following the is-prefix
         * rule for boolean getters; it reads false when unset.
         */
        private boolean is_address;

        public int getGet_num() {
            return get_num;
        }

        public void setGet_num(int get_num) {
            this.get_num = get_num;
        }

        public boolean isIs_address() {
            return is_address;
        }

        public void setIs_address(boolean is_address) {
            this.is_address = is_address;
        }
    }

    public static class ListBean {
        private String username;
        private String tel;
        private String month;
        /**
         * num and month are Strings, so sorting or summing rows needs parsing, and
         * Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        private String num;
        private String status_name;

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

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }
    }
}
