/*
 * Wraps one page of article list entries with maxPage, an int that is 0 until set. Each nested
 * ArticleListBean carries author data, the article title and body string, a distance, and counts
 * held as Strings. The list is stored by reference, so later changes made through the caller's
 * handle are visible through getArticleList.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class ArticlesBean {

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
     * Static nested type with its own id, title and counts; it does not extend the package-level
     * ArticleBean and shares no code with it.
     */
    public static class ArticleListBean {

        private String commentCount;
        private long createtime;
        /**
         * distance is an int, so a fractional value must be rounded or truncated before
         * setDistance; this class fixes no unit.
         */
        private int distance;
        private String headimgurl;
        private String htmlStr;
        private String id;
        /**
         * isfriend is a String here, unlike the int isfriend in ArticleDetailBean, so comparisons
         * against it must use string equality.
         */
        private String isfriend;
        private String mapImg;
        private String name;
        /**
         * pointCount and commentCount are Strings; parse them before summing, and expect null when
         * unset.
         */
        private String pointCount;
        private String title;
        private String uid;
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

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getHtmlStr() {
            return htmlStr;
        }

        public void setHtmlStr(String htmlStr) {
            this.htmlStr = htmlStr;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsfriend() {
            return isfriend;
        }

        public void setIsfriend(String isfriend) {
            this.isfriend = isfriend;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
        }
    }
}
