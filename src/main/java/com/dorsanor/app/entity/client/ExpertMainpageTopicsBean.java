/*
 * Wraps an expert's topic list one level down. Reading it takes getTopic().getTopicList(), and
 * either call can return null.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class ExpertMainpageTopicsBean {

    private TopicsBean topic;

    public TopicsBean getTopic() {
        return topic;
    }

    public void setTopic(TopicsBean topic) {
        this.topic = topic;
    }

    /**
     * Holds only the topic list, with no page bound, unlike ExpertMainpageDataBean.TopicsBean.
     */
    public static class TopicsBean {

        private List<ExpertTopicBean> topicList;

        public List<ExpertTopicBean> getTopicList() {
            return topicList;
        }

        public void setTopicList(List<ExpertTopicBean> topicList) {
            this.topicList = topicList;
        }
    }
}
