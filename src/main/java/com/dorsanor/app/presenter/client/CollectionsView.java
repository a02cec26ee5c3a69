/*
 * View contract receiving a CollectArticlesBean on success, or a message through
 * getCollectArticlesFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.CollectArticlesBean;
import com.dorsanor.app.view.BaseView;

public interface CollectionsView extends BaseView {
    void getCollectArticlesSuc(CollectArticlesBean collectArticlesBean);

    void getCollectArticlesFail(String message);
}
