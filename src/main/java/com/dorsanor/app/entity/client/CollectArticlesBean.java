/*
 * Holds one page of collected articles: a list of nested article records plus an int page bound.
 * The list stays null and maxPage stays 0 until their setters run, so a reader must handle both
 * defaults. Records are stored by reference, and nothing here copies or checks them.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class CollectArticlesBean {

    private List<ArticleListBean> articleList;
    /**
     * An int that defaults to 0 when never set. A check such as page < maxPage is therefore false
     * from the first page until a value arrives.
     */
    private int maxPage;

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<ArticleListBean> articleList) {
        this.articleList = articleList;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    /**
     * One collected-article entry. All fields are strings except createtime, so ids and image
     * paths are kept verbatim.
     */
    public static class ArticleListBean {

        private String articleId;
        /**
         * A long, so a large numeric time value fits without overflow. It reads 0 if the setter
         * was never called.
         */
        private long createtime;
        private String headimgurl;
        private String mapImg;
        private String name;
        private String title;

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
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

        public String getMapImg() {
            return mapImg;
        }

        public void setMapImg(String mapImg) {
            this.mapImg = mapImg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
