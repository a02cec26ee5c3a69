/*
 * Holds a list of tags, each a nested ArticleTagBean with an int id and a name; tags is null until
 * setTags runs.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class ArticleTagsBean {

    private List<ArticleTagBean> tags;

    public List<ArticleTagBean> getTags() {
        return tags;
    }

    public void setTags(List<ArticleTagBean> tags) {
        this.tags = tags;
    }

    /**
     * Static nested, so tags can be created on their own; id reads as 0 when unset.
     */
    public static class ArticleTagBean {

        private int id;
        private String name;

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
    }
}
