/*
 * Receives a WechatAuthBean when the token request succeeds, or a message on failure; this
 * interface does not extend BaseView.
 */
package com.dorsanor.app.presenter.common;

import com.dorsanor.app.entity.WechatAuthBean;

public interface WechatTokenView {
     void getAccessTokenSuc(WechatAuthBean wechatAuthBean);
     void getAccessTokenFail(String msg);
}
