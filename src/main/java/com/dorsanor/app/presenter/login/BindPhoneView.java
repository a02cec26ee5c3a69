/*
 * Callbacks for LoginPresenter's getCodeInPlatform and bindWechatToPhone, with onFail serving
 * both.
 */
package com.dorsanor.app.presenter.login;

import com.dorsanor.app.view.BaseView;

public interface BindPhoneView extends BaseView {

    void onFail(String msg);

    void getCodeSuc();

    void bindPhoneSuc();
}
