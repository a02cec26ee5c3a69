/*
 * View contract receiving a UseableCouponsBean on success, or a failure message through onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.UseableCouponsBean;
import com.dorsanor.app.view.BaseView;

public interface AllCouponsView extends BaseView {
    void getAllCouponsSuc(UseableCouponsBean useableCouponsBean);

    void onFail(String message);
}
