/*
 * Refund callbacks: success carries no data, and failure carries a message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface RefundView extends BaseView {
    void refundSuc();
    void refundFail(String msg);
}
