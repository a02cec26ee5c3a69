/*
 * View contract receiving a list of ThinkMapNodeBean on success, or a message through
 * changeHtmlFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.ThinkMapNodeBean;
import com.dorsanor.app.view.BaseView;

import java.util.List;

public interface ChangeHtmlView extends BaseView {
    void changeHtmlSuc(List<ThinkMapNodeBean> list);

    void changeHtmlFail(String message);
}
