/*
 * Describes an order: an int num, price and totalmoney strings, and two nested records, yh_type
 * with account, accNumber and bankName, and zf_type with only account and accNumber. Each part is
 * set on its own, and no method computes or checks one from another.
 */
package com.dorsanor.app.entity.channel;

public class PurchaseOrderInfoBean {
    private int num;
    private String price;
    /**
     * Stored as given, not computed: setting num to 3 and price to "10" leaves totalmoney at
     * whatever it held before, so callers must keep the three consistent themselves.
     */
    private String totalmoney;
    /**
     * Null until setYh_type is called; the same holds for zf_type.
     */
    private YhTypeBean yh_type;
    private ZfTypeBean zf_type;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public YhTypeBean getYh_type() {
        return yh_type;
    }

    public void setYh_type(YhTypeBean yh_type) {
        this.yh_type = yh_type;
    }

    public ZfTypeBean getZf_type() {
        return zf_type;
    }

    public void setZf_type(ZfTypeBean zf_type) {
        this.zf_type = zf_type;
    }

    public static class YhTypeBean {
        private String account;
        private String accNumber;
        /**
         * Only YhTypeBean has this field.
         */
        private String bankName;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAccNumber() {
            return accNumber;
        }

        public void setAccNumber(String accNumber) {
            this.accNumber = accNumber;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }

    /**
     * A separate class, even though its two fields match the first two of YhTypeBean, so one
     * cannot be passed where the other is expected.
     */
    public static class ZfTypeBean {
        private String account;
        private String accNumber;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAccNumber() {
            return accNumber;
        }

        public void setAccNumber(String accNumber) {
            this.accNumber = accNumber;
        }
    }
}
