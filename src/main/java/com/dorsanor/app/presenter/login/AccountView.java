/*
 * Receives LoginPresenter.getAccountInfo results: an AccountBean on success, otherwise the error
 * message.
 */
package com.dorsanor.app.presenter.login;

import com.dorsanor.app.entity.AccountBean;
import com.dorsanor.app.view.BaseView;

public interface AccountView extends BaseView {

    void getAccountInfoSuc(AccountBean accountBean);

    void getAccountInfoFail(String msg);
}
