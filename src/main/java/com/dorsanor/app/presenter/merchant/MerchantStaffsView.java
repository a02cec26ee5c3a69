/*
 * Callbacks for a view showing merchant staff: the staffs bean on success, an error message
 * otherwise.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantStaffsBean;
import com.dorsanor.app.view.BaseView;

public interface MerchantStaffsView extends BaseView {
    void getMerchantStaffsSuc(MerchantStaffsBean staffsBean);
    void getMerchantStaffsFail(String errmsg);
}
