/*
 * Gathers an expert's detail view. It holds follower and order counts, role info, one page of
 * topics with a page bound, and a nested user record with only an area string. Counts are split in
 * type: fens and orderCount are strings, topicCount is an int.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class ExpertDetailBean {

    /**
     * Count kept as a string, so it is shown as is and must be parsed before any arithmetic.
     */
    private String fens;
    private String orderCount;
    private RoleInfoBean roleInfo;
    /**
     * Int count that defaults to 0. It is set independently of topicList, so its value need not
     * equal topicList.size().
     */
    private int topicCount;
    private List<ExpertTopicBean> topicList;
    /**
     * Upper page bound for topics. It is 0 when unset, so paging checks against it stop at once
     * until a value is stored.
     */
    private int topicMaxPage;
    private UserBean user;

    public String getFens() {
        return fens;
    }

    public void setFens(String fens) {
        this.fens = fens;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public RoleInfoBean getRoleInfo() {
        return roleInfo;
    }

    public void setRoleInfo(RoleInfoBean roleInfo) {
        this.roleInfo = roleInfo;
    }

    public int getTopicCount() {
        return topicCount;
    }

    public void setTopicCount(int topicCount) {
        this.topicCount = topicCount;
    }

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

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Minimal user record holding only area. It is a different type from
     * ExpertMainpageDataBean.UserBean even though both share the name UserBean.
     */
    public static class UserBean {

        private String area;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }
    }
}
