/*
 * Receives another user's info as an OtherUserinfoBean on success, or an error message through
 * onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.OtherUserinfoBean;
import com.dorsanor.app.view.BaseView;

public interface OtherUserView extends BaseView {
    void getOtherUserinfoSuc(OtherUserinfoBean userinfoBean);
    void  onFail(String msg);
}
