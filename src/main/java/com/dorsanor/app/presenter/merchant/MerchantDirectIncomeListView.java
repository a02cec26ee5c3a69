/*
 * Result callbacks carrying a MerchantDirectIncomeDetailBean on success, or a message string on
 * failure.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantDirectIncomeDetailBean;
import com.dorsanor.app.view.BaseView;

public interface MerchantDirectIncomeListView extends BaseView {

    void getMerchantDirectIncomeListSuc(MerchantDirectIncomeDetailBean merchantDirectIncomeDetailBean);

    void getMerchantDirectIncomeListFail(String msg);
}
