/*
 * View callbacks: agreeDajianSuc with no payload on success, onFail with a message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface AgreeDajianView extends BaseView {
    void agreeDajianSuc();

    void onFail(String message);
}
