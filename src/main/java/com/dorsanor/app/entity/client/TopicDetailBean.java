/*
 * Groups three independent parts of a topic detail, a role info, a topic and a user, each with a
 * plain getter and setter; any part left unset stays null.
 */
package com.dorsanor.app.entity.client;

public class TopicDetailBean {

    private RoleInfoBean roleInfo;
    private ExpertTopicBean topic;
    private ExpertUserBean user;

    public RoleInfoBean getRoleInfo() {
        return roleInfo;
    }

    public void setRoleInfo(RoleInfoBean roleInfo) {
        this.roleInfo = roleInfo;
    }

    public ExpertTopicBean getTopic() {
        return topic;
    }

    public void setTopic(ExpertTopicBean topic) {
        this.topic = topic;
    }

    public ExpertUserBean getUser() {
        return user;
    }

    public void setUser(ExpertUserBean user) {
        this.user = user;
    }

    /**
     * Nested user type with two String fields, area and id; because id is a String, a numeric
     * identifier keeps its exact text, including leading zeros.
     */
    public static class ExpertUserBean {

        private String area;
        private String id;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
