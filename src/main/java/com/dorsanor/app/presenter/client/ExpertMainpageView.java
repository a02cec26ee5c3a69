/*
 * Three success callbacks deliver ExpertMainpageDataBean, ExpertMainpageArticlesBean and
 * ExpertMainpageTopicsBean; the shared onFail carries only a message, so it does not say which
 * request failed.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.ExpertMainpageArticlesBean;
import com.dorsanor.app.entity.client.ExpertMainpageDataBean;
import com.dorsanor.app.entity.client.ExpertMainpageTopicsBean;
import com.dorsanor.app.view.BaseView;

public interface ExpertMainpageView extends BaseView {
    void getExpertMainpageDataSuc(ExpertMainpageDataBean expertMainpageDataBean);

    void getExpertMainpageArticlesSuc(ExpertMainpageArticlesBean expertMainpageArticlesBean);

    void getExpertMainpageTopicsSuc(ExpertMainpageTopicsBean expertMainpageTopicsBean);

    void onFail(String message);
}
