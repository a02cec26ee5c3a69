/*
 * Callbacks through which a view receives either the loaded direct-incomes entity or an error
 * message string.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantDirectIncomes;
import com.dorsanor.app.view.BaseView;

public interface MerchantDirectIncomesView extends BaseView {
    void getMerchantDirectIncomesSuc(MerchantDirectIncomes merchantDirectIncomes);
    void getMerchantDirectIncomesFail(String errmsg);
}
