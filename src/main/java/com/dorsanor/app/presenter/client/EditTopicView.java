/*
 * View callbacks: editTopicSuc carries no data; editTopicFail receives the failure message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface EditTopicView extends BaseView {
    void editTopicSuc();

    void editTopicFail(String message);
}
