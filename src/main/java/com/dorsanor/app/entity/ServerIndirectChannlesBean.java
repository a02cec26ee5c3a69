/*
 * Pairs an int maxPage with a channel_list of ChannelListBean rows, each holding channelName,
 * parentChannelName and headimgurl as strings plus a long createTime. A row names its parent only
 * by that string and carries no id.
 */
package com.dorsanor.app.entity;

import java.util.List;

public class ServerIndirectChannlesBean {
    private int maxPage;
    /**
     * Null until setChannel_list is called; the accessors keep the underscore of the field name.
     */
    private List<ChannelListBean> channel_list;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<ChannelListBean> getChannel_list() {
        return channel_list;
    }

    public void setChannel_list(List<ChannelListBean> channel_list) {
        this.channel_list = channel_list;
    }

    public static class ChannelListBean {
        private String channelName;
        /**
         * A plain name string, so two parent channels that share a name cannot be told apart from
         * this row alone.
         */
        private String parentChannelName;
        private String headimgurl;
        /**
         * A long that reads 0 when never set.
         */
        private long createTime;

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getParentChannelName() {
            return parentChannelName;
        }

        public void setParentChannelName(String parentChannelName) {
            this.parentChannelName = parentChannelName;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
