/*
 * LoginPresenter.login reports a LoginBean or a message here, and getCode reports a bare success
 * or a message.
 */
package com.dorsanor.app.presenter.login;

import com.dorsanor.app.entity.LoginBean;
import com.dorsanor.app.view.BaseView;

public interface LoginView extends BaseView {

    void loginSuc(LoginBean loginBean);

    void loginFail(String msg);

    void getCodeSuccess();

    void getCodeFali(String msg);
}
