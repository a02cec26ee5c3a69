/*
 * Groupbuy verification callbacks: no data on success, an error message through onFail.
 */
package com.dorsanor.app.presenter.merchant;

import com.dorsanor.app.view.BaseView;

public interface VerifyGroupbuyView extends BaseView {
    void verifyGroupbuSuc();
    void onFail(String errmsg);
}
