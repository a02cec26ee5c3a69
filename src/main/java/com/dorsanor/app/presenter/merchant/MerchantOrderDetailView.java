/*
 * Callbacks for two operations on one order, loading its detail and noting it, each with its own
 * success and failure pair.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantOrderDetailBean;
import com.dorsanor.app.view.BaseView;

public interface MerchantOrderDetailView extends BaseView {
    void getMerchantOrderDetailSuc(MerchantOrderDetailBean merchantOrderDetailBean);
    void getMerchantOrderDetailFail(String errmsg);

    void noteOrderSuc();
    void noteOrderFail(String errmsg);

}
