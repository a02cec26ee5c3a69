/*
 * Receives an ExpertDetailBean through getExpertDataSuc and an ExpertTopicsBean through
 * getExpertTopics, with a single onFail for either request.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.ExpertDetailBean;
import com.dorsanor.app.entity.client.ExpertTopicsBean;
import com.dorsanor.app.view.BaseView;

public interface ExpertDataView extends BaseView {
    void getExpertDataSuc(ExpertDetailBean expertDetailBean);

    void onFail(String message);

    void getExpertTopics(ExpertTopicsBean expertTopicsBean);
}
