/*
 * Holds a group's id, name and image string as plain values with no validation or derived fields.
 */
package com.dorsanor.app.entity.client;

public class GroupInfo {

    private String groupId;
    private String groupName;
    private String imgurl;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
