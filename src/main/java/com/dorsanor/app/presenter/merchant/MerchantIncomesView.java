/*
 * Success and failure callbacks for a view showing merchant incomes; failure carries only a
 * message string.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantIncomesBean;
import com.dorsanor.app.view.BaseView;

public interface MerchantIncomesView extends BaseView {
    void getMerchantIncomesSuc(MerchantIncomesBean incomesBean);
    void getMerchantIncomesFail(String errmsg);
}
