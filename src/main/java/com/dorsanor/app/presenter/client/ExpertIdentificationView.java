package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

/**
 * submitExpertDataSuc carries no payload; only onFail carries a message string.
 */
public interface ExpertIdentificationView extends BaseView {
    void submitExpertDataSuc();

    void onFail(String message);
}
