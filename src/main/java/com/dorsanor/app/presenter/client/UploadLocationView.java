/*
 * Location-upload callbacks: a bare success, or a failure with a message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface UploadLocationView extends BaseView {
    void uploadLocationSuc();
    void uploadLocationFail(String msg);
}
