/*
 * Bankcard modification callbacks: no data on success, an error message on failure.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.view.BaseView;

public interface ModifyMerchantBankcardView  extends BaseView{
    void modifyMerchantBankcardInfoSuc();
    void modifyMerchantBankcardInfoFail(String errmsg);
}
