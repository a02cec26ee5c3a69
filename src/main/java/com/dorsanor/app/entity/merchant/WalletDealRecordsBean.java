/*
 * Wraps one page of record rows with maxPage. Each row is the nested WalletDealRecordBean, which
 * extends BaseDayBillEntity and adds money fields held as text, an order id and an int type. The
 * outer setter keeps the caller's list reference.
 */
package com.dorsanor.app.entity.merchant;

import java.util.List;

public class WalletDealRecordsBean {

    private List<WalletDealRecordBean> card;
    private int maxPage;

    public List<WalletDealRecordBean> getCard() {
        return card;
    }

    public void setCard(List<WalletDealRecordBean> card) {
        this.card = card;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    /**
     * Static nested, built as new WalletDealRecordsBean.WalletDealRecordBean(); its full set of
     * fields also includes whatever BaseDayBillEntity declares.
     */
    public static class WalletDealRecordBean extends BaseDayBillEntity {

        /**
         * ableMoney, increase, reduce and refund are independent text fields. None is computed
         * from the others, so any balance relation between them depends on the code that fills
         * them.
         */
        private String ableMoney;
        private String increase;
        private String orderid;
        private String reduce;
        private String refund;
        private int type;

        public String getAbleMoney() {
            return ableMoney;
        }

        public void setAbleMoney(String ableMoney) {
            this.ableMoney = ableMoney;
        }

        public String getIncrease() {
            return increase;
        }

        public void setIncrease(String increase) {
            this.increase = increase;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getReduce() {
            return reduce;
        }

        public void setReduce(String reduce) {
            this.reduce = reduce;
        }

        public String getRefund() {
            return refund;
        }

        public void setRefund(String refund) {
            this.refund = refund;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
