/*
 * Article-start callbacks: a StartArtcileBean on success, or a message on failure.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.StartArtcileBean;
import com.dorsanor.app.view.BaseView;

public interface StartArticleView extends BaseView {
    void  startArtcileSuc(StartArtcileBean startArtcileBean);
    void  startArticleFail(String msg);
}
