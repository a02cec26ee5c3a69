/*
 * Callbacks for loading and submitting staff permissions; both operations report errors through
 * the single onFail callback.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantStaffPermisson;
import com.dorsanor.app.view.BaseView;

public interface MerchantStaffPermissonView extends BaseView {
    void getMerchantStaffPermissionSuc(MerchantStaffPermisson merchantStaffPermisson);
    void submitMerchantStaffPermissionSuc();
    void onFail(String errmsg);

}
