package com.dorsanor.app.entity;

import java.util.List;

public class MerchantAbroadIncomeDetail {
    private int maxPage;
    private List<AbroadBean> abroad;

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public List<AbroadBean> getAbroad() {
        return abroad;
    }

    public void setAbroad(List<AbroadBean> abroad) {
        this.abroad = abroad;
    }

    public static class AbroadBean extends BaseDirectBean {
        private String merchantName;
        private String increase;
        private int type;
        private long time;

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getIncrease() {
            return increase;
        }

        public void setIncrease(String increase) {
            this.increase = increase;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
