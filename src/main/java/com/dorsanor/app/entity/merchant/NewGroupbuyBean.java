/*
 * Groups one group-buy entry: a GroupbuyItemsBean, a GroupbuyTip, two prices, a validyty value and
 * a remark, each behind a plain getter and setter.
 */
package com.dorsanor.app.entity.merchant;

public class NewGroupbuyBean {
    GroupbuyItemsBean groupbuyItemsBean;
    GroupbuyTip groupbuyTip;
    /**
     * Both prices are Strings, so comparing or adding them needs parsing first; nothing here
     * checks that they are numeric.
     */
    String paltformPrice;
    String orginalPrice;
    /**
     * validyty is a long with no unit stated in this class, and it stays 0 when never set.
     */
    long validyty;
    String remark;

    public GroupbuyItemsBean getGroupbuyItemsBean() {
        return groupbuyItemsBean;
    }

    public void setGroupbuyItemsBean(GroupbuyItemsBean groupbuyItemsBean) {
        this.groupbuyItemsBean = groupbuyItemsBean;
    }

    public GroupbuyTip getGroupbuyTip() {
        return groupbuyTip;
    }

    public void setGroupbuyTip(GroupbuyTip groupbuyTip) {
        this.groupbuyTip = groupbuyTip;
    }

    public String getPaltformPrice() {
        return paltformPrice;
    }

    public void setPaltformPrice(String paltformPrice) {
        this.paltformPrice = paltformPrice;
    }

    public String getOrginalPrice() {
        return orginalPrice;
    }

    public void setOrginalPrice(String orginalPrice) {
        this.orginalPrice = orginalPrice;
    }

    public long getValidyty() {
        return validyty;
    }

    public void setValidyty(long validyty) {
        this.validyty = validyty;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
