/*
 * Result callbacks for LoginPresenter.phoneBindWechat: success carries no data, failure carries a
 * message.
 */
package com.dorsanor.app.presenter.login;

import com.dorsanor.app.view.BaseView;

public interface BindWechatView extends BaseView {

    void bindWechatSuc();

    void bindWechatFail(String msg);
}
