/*
 * Callbacks delivering a staff achievement bean to the view, or an error message when the request
 * fails.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantStaffAchvementBean;
import com.dorsanor.app.view.BaseView;

public interface MerchantStaffsAchivementView extends BaseView {
    void getMerchantStaffsAchivementSuc(MerchantStaffAchvementBean achvementBean);
    void getMerchantStaffsAchivementFail(String errmsg);
}
