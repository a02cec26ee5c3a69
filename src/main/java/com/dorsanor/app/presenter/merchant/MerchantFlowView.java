/*
 * Callbacks for a view that receives a merchant flow bean on success or an error message.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantFlowBean;
import com.dorsanor.app.view.BaseView;

public interface MerchantFlowView extends BaseView {
    void getMerchantFlowSuc(MerchantFlowBean flowBean);
    void getMerchantFlowFail(String errmsg);
}
