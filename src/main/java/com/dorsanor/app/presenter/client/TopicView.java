/*
 * Topic callbacks: the detail arrives as a TopicDetailBean, starting a topic only signals success,
 * and both share onFail.
 */
package com.dorsanor.app.presenter.client;

import com.dorsanor.app.entity.client.TopicDetailBean;
import com.dorsanor.app.view.BaseView;

public interface TopicView extends BaseView {
    void onFail(String msg);
    void  getTopicDetailSuc(TopicDetailBean topicDetailBean);
    void startTopicSuc();
}
