/*
 * Receives a MerchantAbroadIncomeDetail on success, or a failure message string, for the
 * implementing view.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantAbroadIncomeDetail;
import com.dorsanor.app.view.BaseView;

public interface MerchantAbroadIncomeListView extends BaseView{

    void getMerchantAbroadIncomeListSuc(MerchantAbroadIncomeDetail merchantAbroadIncomeDetail);

    void getMerchantAbroadIncomeListFail(String msg);
}
