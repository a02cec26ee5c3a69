/*
 * Callbacks for a view listing direct point income: one gets the detail bean on success, the other
 * an error message.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantDirectIncomeDetailBean;
import com.dorsanor.app.view.BaseView;

public interface MerchantDirectPointIncomeListView extends BaseView {
    void getMerchantDirectPointIncomeListSuc(MerchantDirectIncomeDetailBean merchantDirectIncomeDetailBean);

    void getMerchantDirectPointIncomeListFail(String errmsg);
}
