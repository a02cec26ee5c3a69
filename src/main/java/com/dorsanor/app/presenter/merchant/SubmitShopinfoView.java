/*
 * Shop info submission callbacks: no data on success, an error message on failure.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.view.BaseView;

public interface SubmitShopinfoView extends BaseView {
    void submitShopinfoSuc();
    void submitShopinfoFail(String errmsg);
}
