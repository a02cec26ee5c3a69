/*
 * Callback pair for a platform login: a bare success, or a failure message.
 */
package com.dorsanor.app.presenter.login;

import com.dorsanor.app.view.BaseView;

public interface PlatforLoginView  extends BaseView{

    void platformLoginSuc();

    void platformLoginFail(String msg);
}
