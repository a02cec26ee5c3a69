/*
 * Cash callbacks: success hands the view a result bean, failure an error message.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.SellerCashResultBean;
import com.dorsanor.app.view.BaseView;

public interface SellerCashView extends BaseView{
    void sellerCashSuc(SellerCashResultBean cashResultBean);
    void sellerCashFail(String errmsg);
}
