/*
 * Gathers a client's profile: a nested UserBean with account fields, a RoleInfoBean, an int
 * roleBase, a head image URL, a list of user tags and String counts of articles and orders. The
 * outer class and UserBean both implement Serializable. A whole profile can go through Java
 * serialization only if RoleInfoBean and the runtime class of the userTag list are serializable
 * too. Values are stored as given with no checks.
 */
package com.dorsanor.app.entity.client;

import java.io.Serializable;
import java.util.List;

public class ClientUserBean implements Serializable {

    private String articleCount;
    private String headimgurl;
    private String orderCount;
    /**
     * roleBase sits on the outer object while UserBean has its own int role; the two are
     * independent and nothing keeps them equal.
     */
    private int roleBase;
    private RoleInfoBean roleInfo;
    private UserBean user;
    private List<String> userTag;

    public String getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(String articleCount) {
        this.articleCount = articleCount;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public int getRoleBase() {
        return roleBase;
    }

    public void setRoleBase(int roleBase) {
        this.roleBase = roleBase;
    }

    public RoleInfoBean getRoleInfo() {
        return roleInfo;
    }

    public void setRoleInfo(RoleInfoBean roleInfo) {
        this.roleInfo = roleInfo;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<String> getUserTag() {
        return userTag;
    }

    public void setUserTag(List<String> userTag) {
        this.userTag = userTag;
    }

    /**
     * Static nested and Serializable so it can travel inside the outer object; its fields are
     * Strings and ints only.
     */
    public static class UserBean implements Serializable {

        /**
         * app_maxprice and app_minprice are Strings; nothing here checks that the minimum does not
         * exceed the maximum, so parse and compare them before use.
         */
        private String app_maxprice;
        private String app_minprice;
        private String area;
        /**
         * id is an int while userid and unionid are Strings; they are separate values.
         */
        private int id;
        private String name;
        private int role;
        private int sex;
        /**
         * tel is a String, so leading zeros and a plus sign are kept.
         */
        private String tel;
        private String unionid;
        private String userid;

        public String getApp_maxprice() {
            return app_maxprice;
        }

        public void setApp_maxprice(String app_maxprice) {
            this.app_maxprice = app_maxprice;
        }

        public String getApp_minprice() {
            return app_minprice;
        }

        public void setApp_minprice(String app_minprice) {
            this.app_minprice = app_minprice;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
