/*
 * View callbacks: evaluateOrderSuc carries no data; onFail receives the failure message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface EvaluateOrderView extends BaseView {
    void evaluateOrderSuc();

    void onFail(String message);
}
