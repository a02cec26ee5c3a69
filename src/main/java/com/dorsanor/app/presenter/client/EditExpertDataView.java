/*
 * View callbacks: editExpertDataSuc carries no data; editExpertDataFail receives the message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface EditExpertDataView extends BaseView {
    void editExpertDataSuc();

    void editExpertDataFail(String message);
}
