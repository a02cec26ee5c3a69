/*
 * Callbacks through which a view receives wallet info, or an error message when it cannot be
 * loaded.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantWalletBean;
import com.dorsanor.app.view.BaseView;

public interface MerchantWalletInfoView extends BaseView {
    void getMerchantWalletInfoSuc(MerchantWalletBean walletBean);
    void getMerchantWalletInfoFail(String errmsg);
}
