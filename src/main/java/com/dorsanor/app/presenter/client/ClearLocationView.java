/*
 * View callbacks: clearLocationSuc carries no data; clearLocationFail receives the message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface ClearLocationView extends BaseView {
    void clearLocationSuc();

    void clearLocationFail(String message);
}
