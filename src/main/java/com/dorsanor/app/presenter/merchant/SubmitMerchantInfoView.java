/*
 * Merchant info submission callbacks: no data on success, an error message on failure.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.view.BaseView;

public interface SubmitMerchantInfoView extends BaseView {
    void submitMerchantInfoSuc();
    void submitMerchantInfoFail(String errmsg);
}
