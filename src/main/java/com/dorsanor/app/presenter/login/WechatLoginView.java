/*
 * Receives LoginPresenter.wechatLogin results: a WechatLoginBean on success, otherwise the
 * response's error message.
 */
package com.dorsanor.app.presenter.login;

import com.dorsanor.app.entity.WechatLoginBean;
import com.dorsanor.app.view.BaseView;

public interface WechatLoginView extends BaseView {

    void wechatLoginSuc(WechatLoginBean wechatLoginBean);
    void wechatLoginFail(String msg);
}
