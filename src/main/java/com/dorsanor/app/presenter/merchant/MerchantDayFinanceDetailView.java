/*
 * Receives a MerchantDayFinanceDetail on success, or a failure message string, for the
 * implementing view.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantDayFinanceDetail;
import com.dorsanor.app.view.BaseView;

public interface MerchantDayFinanceDetailView extends BaseView {

    void getMerchantDayFinanceDetailSuc(MerchantDayFinanceDetail merchantDayFinanceDetail);

    void getMerchantDayFinanceDetailFail(String msg);
}
