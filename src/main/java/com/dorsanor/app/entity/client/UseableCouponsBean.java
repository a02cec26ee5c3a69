/*
 * Wraps a single list of CouponBean entries under coupon_list; the list is null, not empty, until
 * it is set.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class UseableCouponsBean {

    private List<CouponBean> coupon_list;

    public List<CouponBean> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(List<CouponBean> coupon_list) {
        this.coupon_list = coupon_list;
    }
}
