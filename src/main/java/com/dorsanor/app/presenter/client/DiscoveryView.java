/*
 * View contract receiving an ArticlesBean on success, or a message through getArticlesFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.ArticlesBean;
import com.dorsanor.app.view.BaseView;

public interface DiscoveryView extends BaseView {
    void getArticlesSuc(ArticlesBean articlesBean);

    void getArticlesFail(String message);
}
