/*
 * Callbacks handing a month finance bean, or an error message when loading fails, to the
 * implementing view.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantMonthFinanceBean;
import com.dorsanor.app.view.BaseView;

public interface MerchantMonthFinanceView extends BaseView {
    void getMerchantMonthFinanceSuc(MerchantMonthFinanceBean financeBean);
    void getMerchantMonthFinanceFail(String errmsg);
}
