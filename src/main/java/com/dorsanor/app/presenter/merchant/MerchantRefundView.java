/*
 * Refund outcome callbacks: success carries no data, failure an error message.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.view.BaseView;

public interface MerchantRefundView  extends BaseView{
    void refundSuc();
    void refundFail(String errmsg);
}
