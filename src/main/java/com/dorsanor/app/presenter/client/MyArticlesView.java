/*
 * View contract receiving a ClientArticlesBean on success, or a failure message through onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.ClientArticlesBean;
import com.dorsanor.app.view.BaseView;

public interface MyArticlesView extends BaseView {
    void getMyArticlesSuc(ClientArticlesBean collectArticlesBean);

    void onFail(String message);
}
