/*
 * Generic callbacks: onSuc carries no data; onFail receives the failure message.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.view.BaseView;

public interface DianzanArticleView extends BaseView {
    void onSuc();

    void onFail(String message);
}
