/*
 * Bankcard update callbacks; this interface does not extend BaseView.
 */
package com.dorsanor.app.presenter.merchant;

public interface ModifySellerBankcardView {
    void updateBankcardInfoSuc();
    void updateBankcardInfoFail(String errmsg);
}
