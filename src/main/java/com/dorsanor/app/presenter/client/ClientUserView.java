/*
 * View contract receiving a ClientUserBean on success, or a message through getClientUserinfoFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.ClientUserBean;
import com.dorsanor.app.view.BaseView;

public interface
ClientUserView extends BaseView {
    void getClientUserinfoSuc(ClientUserBean clientUserBean);

    void getClientUserinfoFail(String message);
}
