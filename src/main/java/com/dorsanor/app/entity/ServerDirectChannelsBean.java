/*
 * Pairs an int maxPage with a list of InfoBean rows, each carrying channelId, channelName,
 * headimgurl and tel as strings plus a long createTime.
 */
package com.dorsanor.app.entity;

import java.util.List;

public class ServerDirectChannelsBean {
    /**
     * An int, so it reads 0 until setMaxPage is called; info reads null until setInfo is called.
     */
    private int maxPage;
    private List<InfoBean> info;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {
        /**
         * Kept as a String, so ids must be compared with equals rather than ==, and a value such
         * as "007" keeps its leading zeros.
         */
        private String channelId;
        private String channelName;
        private String headimgurl;
        private String tel;
        /**
         * Unlike the String fields, a long: it starts at 0 rather than null, so an absent value
         * reads as 0.
         */
        private long createTime;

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

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
