/*
 * Carries one article summary (id, title, creation time, and text-valued counts for comments,
 * points and views) and plugs into ExpertBaseEntity by reporting a fixed item type.
 */
package com.dorsanor.app.entity.client;

public class ArticleBean extends ExpertBaseEntity {

    /**
     * The counts here are Strings, so callers must parse them before comparing or adding.
     */
    private String commentCount;
    private long createtime;
    private String id;
    private String point;
    private String title;
    private String view;

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
