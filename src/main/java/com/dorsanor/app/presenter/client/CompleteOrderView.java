/*
 * View callbacks: completeOrderSuc carries no data; onFail receives the failure message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface CompleteOrderView extends BaseView {
    void completeOrderSuc();

    void onFail(String message);
}
