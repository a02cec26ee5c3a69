/*
 * Callbacks delivering a seller flows bean, or an error message through onFail.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.SellerFlowsBean;
import com.dorsanor.app.view.BaseView;

public interface SellerFlowsView  extends BaseView{
    void getSellerFlowsSuc(SellerFlowsBean flowsBean);
    void onFail(String errmsg);
}
