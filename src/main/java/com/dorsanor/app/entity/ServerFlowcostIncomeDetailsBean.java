/*
 * Has the same layout as ServerChannelIncomeDetailsBean: an int maxPage and a list of InfoBean
 * rows with name, channelName, increase and time, all strings. A caller must parse increase and
 * time before adding amounts or ordering rows.
 */
package com.dorsanor.app.entity;

import java.util.List;

public class ServerFlowcostIncomeDetailsBean {
    /**
     * Defaults to 0 when never set, so a reader cannot tell an unset value from a reported 0.
     */
    private int maxPage;
    /**
     * Null until setInfo is called.
     */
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
        private String name;
        private String channelName;
        private String increase;
        private String time;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getIncrease() {
            return increase;
        }

        public void setIncrease(String increase) {
            this.increase = increase;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
