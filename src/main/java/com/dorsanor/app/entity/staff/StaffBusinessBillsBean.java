/*
 * Groups seven text totals with five nested records, each record holding a num and a price as
 * text. Every value is stored exactly as set, and the class does no arithmetic. So shouru_total
 * and zhichu_total are not computed from the other fields, and any relation between yingye, tax
 * and tax_back depends on whoever fills the object. Nested parts left unset read back as null, so
 * callers check, for example, getKuajie() before calling getPrice() on it.
 */
package com.dorsanor.app.entity.staff;

public class StaffBusinessBillsBean {
    /**
     * All seven top-level totals are Strings, so summing them, for example yingye plus tax, needs
     * parsing; joining "10" and "5" as text gives "105", not 15.
     */
    private String yingye;
    private String yingye_num;
    private String zhonghe;
    private String tax;
    private String tax_back;
    private String shouru_total;
    private String zhichu_total;
    /**
     * kuajie, kuajie_2 and kuajie_8 each have their own nested class even though all three have
     * the same num and price fields. A Kuajie2Bean cannot be stored in the kuajie field, so moving
     * values between them means copying both fields.
     */
    private KuajieBean kuajie;
    private Kuajie2Bean kuajie_2;
    private Kuajie8Bean kuajie_8;
    private RefundInfoBean refund_info;
    private SyRefundBean sy_refund;

    public String getYingye() {
        return yingye;
    }

    public void setYingye(String yingye) {
        this.yingye = yingye;
    }

    public String getYingye_num() {
        return yingye_num;
    }

    public void setYingye_num(String yingye_num) {
        this.yingye_num = yingye_num;
    }

    public String getZhonghe() {
        return zhonghe;
    }

    public void setZhonghe(String zhonghe) {
        this.zhonghe = zhonghe;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getTax_back() {
        return tax_back;
    }

    public void setTax_back(String tax_back) {
        this.tax_back = tax_back;
    }

    public String getShouru_total() {
        return shouru_total;
    }

    public void setShouru_total(String shouru_total) {
        this.shouru_total = shouru_total;
    }

    public String getZhichu_total() {
        return zhichu_total;
    }

    public void setZhichu_total(String zhichu_total) {
        this.zhichu_total = zhichu_total;
    }

    public KuajieBean getKuajie() {
        return kuajie;
    }

    public void setKuajie(KuajieBean kuajie) {
        this.kuajie = kuajie;
    }

    public Kuajie2Bean getKuajie_2() {
        return kuajie_2;
    }

    public void setKuajie_2(Kuajie2Bean kuajie_2) {
        this.kuajie_2 = kuajie_2;
    }

    public Kuajie8Bean getKuajie_8() {
        return kuajie_8;
    }

    public void setKuajie_8(Kuajie8Bean kuajie_8) {
        this.kuajie_8 = kuajie_8;
    }

    public RefundInfoBean getRefund_info() {
        return refund_info;
    }

    public void setRefund_info(RefundInfoBean refund_info) {
        this.refund_info = refund_info;
    }

    public SyRefundBean getSy_refund() {
        return sy_refund;
    }

    public void setSy_refund(SyRefundBean sy_refund) {
        this.sy_refund = sy_refund;
    }

    /**
     * Same shape as Kuajie2Bean, Kuajie8Bean, RefundInfoBean and SyRefundBean: two text fields,
     * num and price, neither derived from the other.
     */
    public static class KuajieBean {
        private String num;
        private String price;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    public static class Kuajie2Bean {
        private String num;
        private String price;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    public static class Kuajie8Bean {
        private String num;
        private String price;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * RefundInfoBean and SyRefundBean are also separate types with identical fields, so
     * refund_info and sy_refund can never hold the same object.
     */
    public static class RefundInfoBean {
        private String num;
        private String price;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * Static nested, created as new StaffBusinessBillsBean.SyRefundBean() without an outer
     * instance; num and price start as null.
     */
    public static class SyRefundBean {
        private String num;
        private String price;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
