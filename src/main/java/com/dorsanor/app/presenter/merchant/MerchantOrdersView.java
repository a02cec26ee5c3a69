/*
 * Callbacks for a view receiving a merchant orders bean on success or an error message on failure.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantOrdersBean;
import com.dorsanor.app.view.BaseView;

public interface MerchantOrdersView extends BaseView {
    void getMerchantOrdersSuc(MerchantOrdersBean ordersBean);
    void getMerchantOrdersFail(String errmsg);
}
