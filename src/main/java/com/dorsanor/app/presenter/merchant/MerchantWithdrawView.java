/*
 * Callbacks for two withdraw operations, performing a withdrawal and loading withdraw info, each
 * with separate success and failure methods.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantWithdrawInfoBean;
import com.dorsanor.app.view.BaseView;

public interface MerchantWithdrawView extends BaseView {
    void MerchantWithdrawSuc();
    void MerchantWithdrawFail(String errmsg);
    void getMerchantWithdrawInfoSuc(MerchantWithdrawInfoBean infoBean);
    void getMerchantWithdrawInfoFail(String errmsg);
}
