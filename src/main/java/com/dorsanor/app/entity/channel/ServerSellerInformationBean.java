/*
 * Int-only record of merchant counts: direct, indirect and overall totals, plus four numbered
 * groups that each pair a count with a page total. Every field has a getter and setter that store
 * the given value unchanged, and each defaults to zero. No field is derived from another, so
 * all_merchant_count equals the sum of the direct and indirect counts only if the caller sets it
 * so. The four groups share one naming pattern, merchant_type_X_count with
 * merchant_type_X_maxpage, where X runs from one to four.
 */
package com.dorsanor.app.entity.channel;

public class ServerSellerInformationBean {
    private int direct_merchant_count;          //  直接下级商家数量
    private int indirect_merchant_count;          //  间接下级商家数量
    private int all_merchant_count;          //  所有商家数量
    private int merchant_type_one_count;          //  已激活商家数
    private int merchant_type_two_count;          //  可激活商家数量
    private int merchant_type_three_count;          //  三级商家数量
    private int merchant_type_four_count;          //  四级商家数量
    /**
     * Each maxpage value is stored as set and is not computed from the matching count or a page
     * size. A count of 0 with maxpage 1 is accepted as is.
     */
    private int merchant_type_one_maxpage;          //  一级分页总页数
    private int merchant_type_two_maxpage;          //  二级分页总页数
    private int merchant_type_three_maxpage;          //  三级分页总页数
    private int merchant_type_four_maxpage;          //  四级分页总页数

    public int getDirect_merchant_count() {
        return direct_merchant_count;
    }

    public void setDirect_merchant_count(int direct_merchant_count) {
        this.direct_merchant_count = direct_merchant_count;
    }

    public int getIndirect_merchant_count() {
        return indirect_merchant_count;
    }

    public void setIndirect_merchant_count(int indirect_merchant_count) {
        this.indirect_merchant_count = indirect_merchant_count;
    }

    public int getAll_merchant_count() {
        return all_merchant_count;
    }

    public void setAll_merchant_count(int all_merchant_count) {
        this.all_merchant_count = all_merchant_count;
    }

    /**
     * Each getter for the numbered groups reads only its own field, so the one and two counts are
     * not linked to each other or to all_merchant_count.
     */
    public int getMerchant_type_one_count() {
        return merchant_type_one_count;
    }

    public void setMerchant_type_one_count(int merchant_type_one_count) {
        this.merchant_type_one_count = merchant_type_one_count;
    }

    public int getMerchant_type_two_count() {
        return merchant_type_two_count;
    }

    public void setMerchant_type_two_count(int merchant_type_two_count) {
        this.merchant_type_two_count = merchant_type_two_count;
    }

    public int getMerchant_type_three_count() {
        return merchant_type_three_count;
    }

    public void setMerchant_type_three_count(int merchant_type_three_count) {
        this.merchant_type_three_count = merchant_type_three_count;
    }

    public int getMerchant_type_four_count() {
        return merchant_type_four_count;
    }

    public void setMerchant_type_four_count(int merchant_type_four_count) {
        this.merchant_type_four_count = merchant_type_four_count;
    }

    public int getMerchant_type_one_maxpage() {
        return merchant_type_one_maxpage;
    }

    /**
     * The setters accept any int, including negatives, with no range check.
     */
    public void setMerchant_type_one_maxpage(int merchant_type_one_maxpage) {
        this.merchant_type_one_maxpage = merchant_type_one_maxpage;
    }

    public int getMerchant_type_two_maxpage() {
        return merchant_type_two_maxpage;
    }

    public void setMerchant_type_two_maxpage(int merchant_type_two_maxpage) {
        this.merchant_type_two_maxpage = merchant_type_two_maxpage;
    }

    public int getMerchant_type_three_maxpage() {
        return merchant_type_three_maxpage;
    }

    public void setMerchant_type_three_maxpage(int merchant_type_three_maxpage) {
        this.merchant_type_three_maxpage = merchant_type_three_maxpage;
    }

    public int getMerchant_type_four_maxpage() {
        return merchant_type_four_maxpage;
    }

    public void setMerchant_type_four_maxpage(int merchant_type_four_maxpage) {
        this.merchant_type_four_maxpage = merchant_type_four_maxpage;
    }
}
