/*
 * Holds an article's articleId, title, content, filePath and is_draft values in a Serializable
 * bean. Every field is a String, so an instance can go through Java serialization as is.
 */
package com.dorsanor.app.entity.client;

import java.io.Serializable;

public class StartArtcileBean implements Serializable {

    private String articleId;
    private String content;
    private String filePath;
    /**
     * A String, not a boolean, so checking it means comparing text; it is null when never set.
     */
    private String is_draft;
    private String title;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getIs_draft() {
        return is_draft;
    }

    public void setIs_draft(String is_draft) {
        this.is_draft = is_draft;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
