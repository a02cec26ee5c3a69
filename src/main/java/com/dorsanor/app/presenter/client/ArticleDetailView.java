/*
 * View contract for several article operations: two callbacks carry an ArticleDetailBean or
 * ArticleCommitsBean, three only signal success, and all share one onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.ArticleCommitsBean;
import com.dorsanor.app.entity.client.ArticleDetailBean;
import com.dorsanor.app.view.BaseView;

public interface ArticleDetailView extends BaseView {
    void getArticleDetailSuc(ArticleDetailBean articleDetailBean);

    void onFail(String message);

    void getArticleDiscussionsSuc(ArticleCommitsBean articleCommitsBean);

    void sendDiscussionSuc();

    void reportArticleSuc();

    void dianzanCommitSuc();
}
