/*
 * Two request pairs: a HomeDataBean or getHomeDataFail message, and a JoinGroupBean or
 * joinGroupFail message, each with its own failure callback.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.HomeDataBean;
import com.dorsanor.app.entity.client.JoinGroupBean;
import com.dorsanor.app.view.BaseView;

public interface HomeDataView extends BaseView {
    void getHomeDataSuc(HomeDataBean homeDataBean);

    void getHomeDataFail(String message);

    void joinGroupSuc(JoinGroupBean joinGroupBean);

    void joinGroupFail(String message);
}
