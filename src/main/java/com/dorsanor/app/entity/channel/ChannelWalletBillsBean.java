/*
 * Pairs an int maxPage with a list of ListBean rows. Each row extends BaseWalletBean and adds an
 * int type, text and ableMoney strings, and a long time.
 */
package com.dorsanor.app.entity.channel;

import com.dorsanor.app.entity.BaseWalletBean;

import java.util.List;

public class ChannelWalletBillsBean {
    private int maxPage;
    private List<ListBean> list;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so rows can be built without an outer ChannelWalletBillsBean instance.
     */
    public static class ListBean extends BaseWalletBean {
        /**
         * An int code that reads 0 when unset; this class gives no meaning to its values.
         */
        private int type;
        private String text;
        private String ableMoney;
        /**
         * A long that reads 0 if never set, while ableMoney is a string that needs parsing before
         * arithmetic.
         */
        private long time;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getAbleMoney() {
            return ableMoney;
        }

        public void setAbleMoney(String ableMoney) {
            this.ableMoney = ableMoney;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
