/*
 * Receives LoginPresenter's getChatterInfo and getGroupInfo results; each lookup has its own
 * success and failure method, so one implementer can handle both.
 */
package com.dorsanor.app.presenter.login;

import com.dorsanor.app.entity.client.ChatterInfo;
import com.dorsanor.app.entity.client.GroupInfo;
import com.dorsanor.app.view.BaseView;

public interface RongyunChatterView extends BaseView {
    void getChatterInfoSuc(ChatterInfo chatterInfo);

    void getChatterInfoFail(String msg);

    void getGroupInfoSuc(GroupInfo groupInfo);

    void getGroupInfoFail(String msg);
}
