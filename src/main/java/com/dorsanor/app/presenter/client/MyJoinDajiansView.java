/*
 * View contract receiving a JoinDajiansBean on success, or a message through getMyJoinDajiansFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.JoinDajiansBean;
import com.dorsanor.app.view.BaseView;

public interface MyJoinDajiansView extends BaseView {
    void getMyJoinDajiansSuc(JoinDajiansBean joinDajiansBean);

    void getMyJoinDajiansFail(String message);
}
