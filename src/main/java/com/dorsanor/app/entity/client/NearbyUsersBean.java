/*
 * Holds a list of ListBean entries, each with an id, name, headimgurl string, int distance, role
 * and status, and a tag list. The wrapper has no maxPage field, unlike the other list wrappers in
 * this package, so it carries no page count.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class NearbyUsersBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * distance, role and status are ints that default to 0 when unset; their ranges are not
         * checked.
         */
        private int distance;
        private String headimgurl;
        private String id;
        private String name;
        private int role;
        private int status;
        /**
         * Returned by reference; null until set.
         */
        private List<String> tag;

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<String> getTag() {
            return tag;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }
    }
}
