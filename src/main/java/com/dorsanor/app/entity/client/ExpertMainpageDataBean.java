/*
 * Combines everything shown on an expert's main page. It holds a paged article block, a paged
 * topic block, follower and order counts, a friend flag, another user's id, role info and a small
 * user record. Each block is a nested static class filled on its own and attached through the
 * outer setters, and any of them may be null if never set.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class ExpertMainpageDataBean {

    private ArticlesBean article;
    /**
     * Follower count kept as a string, so parse it before numeric comparisons.
     */
    private String fensCount;
    /**
     * Int friend flag, 0 by default. Callers compare it with numeric codes rather than a boolean.
     */
    private int isfriend;
    private String orderCount;
    /**
     * Id of the user whose page this is, kept apart from the nested user record, which holds no
     * id.
     */
    private String otherUid;
    private RoleInfoBean roleInfo;
    private TopicsBean topic;
    private UserBean user;

    public ArticlesBean getArticle() {
        return article;
    }

    public void setArticle(ArticlesBean article) {
        this.article = article;
    }

    public String getFensCount() {
        return fensCount;
    }

    public void setFensCount(String fensCount) {
        this.fensCount = fensCount;
    }

    public int getIsfriend() {
        return isfriend;
    }

    public void setIsfriend(int isfriend) {
        this.isfriend = isfriend;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getOtherUid() {
        return otherUid;
    }

    public void setOtherUid(String otherUid) {
        this.otherUid = otherUid;
    }

    public RoleInfoBean getRoleInfo() {
        return roleInfo;
    }

    public void setRoleInfo(RoleInfoBean roleInfo) {
        this.roleInfo = roleInfo;
    }

    public TopicsBean getTopic() {
        return topic;
    }

    public void setTopic(TopicsBean topic) {
        this.topic = topic;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Article block: a list plus an int maxPage, which stays 0 until set.
     */
    public static class ArticlesBean {

        private List<ArticleBean> articleList;
        private int maxPage;

        public List<ArticleBean> getArticleList() {
            return articleList;
        }

        public void setArticleList(List<ArticleBean> articleList) {
            this.articleList = articleList;
        }

        public int getMaxPage() {
            return maxPage;
        }

        public void setMaxPage(int maxPage) {
            this.maxPage = maxPage;
        }
    }

    /**
     * Topic block whose bound is named topicMaxPage rather than maxPage. Code shared with the
     * article block must read the correct getter.
     */
    public static class TopicsBean {

        private List<ExpertTopicBean> topicList;
        private int topicMaxPage;

        public List<ExpertTopicBean> getTopicList() {
            return topicList;
        }

        public void setTopicList(List<ExpertTopicBean> topicList) {
            this.topicList = topicList;
        }

        public int getTopicMaxPage() {
            return topicMaxPage;
        }

        public void setTopicMaxPage(int topicMaxPage) {
            this.topicMaxPage = topicMaxPage;
        }
    }

    /**
     * User record with area and name. It differs from ExpertDetailBean.UserBean, which has only
     * area.
     */
    public static class UserBean {

        private String area;
        private String name;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
