/*
 * Holds a bare list of ExpertTopicBean items with no page bound. It is null until set.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class ExpertTopicsBean {

    private List<ExpertTopicBean> topicList;

    public List<ExpertTopicBean> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<ExpertTopicBean> topicList) {
        this.topicList = topicList;
    }
}
