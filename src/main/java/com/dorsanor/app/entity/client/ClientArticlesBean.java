/*
 * Holds one page of article entries with maxPage. The nested ArticleListBean here is a separate
 * type from ArticlesBean.ArticleListBean. It adds share_url and tag and lacks the distance, body,
 * time and comment count fields, so the two cannot be swapped. All nested fields are Strings and
 * default to null.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class ClientArticlesBean {

    private List<ArticleListBean> articleList;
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
     * Static nested; outside this file refer to it as ClientArticlesBean.ArticleListBean, since
     * ArticlesBean declares a nested class with the same simple name.
     */
    public static class ArticleListBean {

        private String headimgurl;
        private String id;
        private String mapImg;
        private String name;
        /**
         * pointCount and view are text; parse them before comparing numerically, since string
         * order puts "10" before "9".
         */
        private String pointCount;
        private String share_url;
        /**
         * tag is a single String; this class does not split it into several tags.
         */
        private String tag;
        private String title;
        private String view;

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

        public String getPointCount() {
            return pointCount;
        }

        public void setPointCount(String pointCount) {
            this.pointCount = pointCount;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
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
    }
}
