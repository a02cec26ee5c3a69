/*
 * Success passes back an int position; deleteArticleFail receives the message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface DeleteArticleView extends BaseView {
    void deleteArticleSuc(int pos);

    void deleteArticleFail(String message);
}
