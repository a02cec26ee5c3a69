/*
 * Callbacks for a wallet detail view: the detail bean arrives on success, an error message on
 * failure.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.entity.MerchantWalletDetailBean;
import com.dorsanor.app.view.BaseView;

public interface MerchantWalletDetailView extends BaseView {
    void getMerchantWalletDetailSuc(MerchantWalletDetailBean detailBean);
    void getMerchantWalletDetailFail(String errmsg);
}
