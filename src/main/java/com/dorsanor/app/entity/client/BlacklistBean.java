/*
 * Holds one page of blacklist entries with maxPage. Each nested ListBean has an id, name and head
 * image URL, all Strings that stay null until set.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class BlacklistBean {

    private List<ListBean> list;
    /**
     * maxPage is 0 until setMaxPage runs.
     */
    private int maxPage;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    /**
     * Static nested entry type; id is a String, so two ids match only through equals, not ==.
     */
    public static class ListBean {

        private String headimgurl;
        private String id;
        private String name;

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
    }
}
