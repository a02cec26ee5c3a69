/*
 * Describes one comment: its text, author details, a list of point records and several int flags
 * and counts. Every field is independent. The class keeps no link between the point list and the
 * pointCount number, and it computes nothing from the fields it holds.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class CommentBean {

    private String content;
    private long createtime;
    private String headimgurl;
    private String id;
    /**
     * An int flag rather than a boolean. Callers compare it with specific numbers, and it defaults
     * to 0 when unset.
     */
    private int isCommentPoint;
    private String name;
    /**
     * May be null or shorter than pointCount, because the two fields are set separately and never
     * reconciled here.
     */
    private List<PointBean> point;
    /**
     * A separate count held apart from the point list. With point holding 3 entries, pointCount
     * can still read 10 if that is what was set.
     */
    private int pointCount;
    /**
     * Int role code that defaults to 0. Its meaning is decided by the code that reads it, not
     * here.
     */
    private int role;
    private String uid;
    /**
     * List of tag strings stored by reference, so changing the passed list later also changes what
     * getUsertag returns.
     */
    private List<String> usertag;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsCommentPoint() {
        return isCommentPoint;
    }

    public void setIsCommentPoint(int isCommentPoint) {
        this.isCommentPoint = isCommentPoint;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PointBean> getPoint() {
        return point;
    }

    public void setPoint(List<PointBean> point) {
        this.point = point;
    }

    public int getPointCount() {
        return pointCount;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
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

    public List<String> getUsertag() {
        return usertag;
    }

    public void setUsertag(List<String> usertag) {
        this.usertag = usertag;
    }

    /**
     * Minimal nested record for a point entry, holding only an image string.
     */
    public static class PointBean {

        private String headimgurl;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }
    }
}
