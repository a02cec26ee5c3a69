/*
 * Receives a SellerCashResultBean or a failure message, as a plain interface with no BaseView
 * parent.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.merchant.SellerCashResultBean;

public interface CashOrderView {

    void checkOrderStateSuc(SellerCashResultBean sellerCashResultBean);

    void checkOrderStateFail(String msg);
}
