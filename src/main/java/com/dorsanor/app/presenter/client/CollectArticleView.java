/*
 * View callbacks: collectArticlSuc carries no data; collectArticlFail receives the message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface CollectArticleView extends BaseView {
    void collectArticlSuc();

    void collectArticlFail(String message);
}
