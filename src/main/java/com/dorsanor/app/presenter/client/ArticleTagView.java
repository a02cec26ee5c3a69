/*
 * Receives all tags as an ArticleTagsBean or one added tag as its nested ArticleTagBean; onFail
 * serves both.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.ArticleTagsBean;
import com.dorsanor.app.view.BaseView;

public interface ArticleTagView extends BaseView {
    void getAllTagsSuc(ArticleTagsBean articleTagsBean);

    void onFail(String message);

    void addDiyTagSuc(ArticleTagsBean.ArticleTagBean articleTagBean);
}
