/*
 * Holds one evaluation entry as plain mutable state: the comment text and images, the commenter's
 * name and headimgurl, a star value and the reply fields. Each value is read and written through a
 * matching getter and setter pair, with no validation or conversion.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class GroupbuyEvaluationBean {

    /**
     * The getter returns this same list reference, so changes a caller makes to it show up in the
     * bean. It is null until set.
     */
    private List<String> comment_img;
    private String content;
    /**
     * Primitive fields such as this long and reply_time's int default to 0 when never set, so a 0
     * cannot be told apart from a missing value.
     */
    private long create_time;
    private String headimgurl;
    private String name;
    private String reply_content;
    private String reply_day;
    private int reply_time;
    /**
     * Defaults to 0.0f, and the setter enforces no range.
     */
    private float star;

    public List<String> getComment_img() {
        return comment_img;
    }

    public void setComment_img(List<String> comment_img) {
        this.comment_img = comment_img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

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

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public String getReply_day() {
        return reply_day;
    }

    public void setReply_day(String reply_day) {
        this.reply_day = reply_day;
    }

    public int getReply_time() {
        return reply_time;
    }

    public void setReply_time(int reply_time) {
        this.reply_time = reply_time;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }
}
