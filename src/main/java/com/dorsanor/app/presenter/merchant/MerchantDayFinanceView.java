/*
 * Despite the interface name, success delivers a MerchantDealRecordsBean, and failure delivers a
 * message string.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantDealRecordsBean;
import com.dorsanor.app.view.BaseView;

public interface MerchantDayFinanceView extends BaseView {
    void getMerchantDayFinanceSuc(MerchantDealRecordsBean merchantDealRecordsBean);

    void getMerchantDayFinanceFail(String msg);
}
