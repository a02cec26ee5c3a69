/*
 * Pairs a list of CommentBean entries with the int commentMaxPage; the list stays null and
 * commentMaxPage stays 0 until their setters run.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class ArticleCommitsBean {

    private List<CommentBean> comment;
    private int commentMaxPage;

    public List<CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    public int getCommentMaxPage() {
        return commentMaxPage;
    }

    public void setCommentMaxPage(int commentMaxPage) {
        this.commentMaxPage = commentMaxPage;
    }
}
