/*
 * Signals fee-setting success with no value, or failure with a message.
 */
package com.dorsanor.app.presenter.server;

import com.dorsanor.app.view.BaseView;

public interface SetFeeView extends BaseView {
    void setFeeSuc();
    void onFail(String msg);
}
