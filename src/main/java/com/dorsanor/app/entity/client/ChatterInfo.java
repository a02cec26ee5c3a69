/*
 * Describes one chat participant by uid, name, head image URL and an int role; all values are
 * stored as given with no checks.
 */
package com.dorsanor.app.entity.client;

public class ChatterInfo {

    private String headimgurl;
    private String name;
    /**
     * role is a plain int code; this class attaches no meaning to its values.
     */
    private int role;
    private String uid;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
