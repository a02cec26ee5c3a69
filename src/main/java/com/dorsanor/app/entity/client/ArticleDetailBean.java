/*
 * Groups the detail of one article: a nested ArticleBean with its body HTML, author and share
 * data, plus counters and int flags for collection, friendship and points. The nested ArticleBean
 * declared here is a different type from the package-level ArticleBean. Inside this file the
 * simple name resolves to the nested class, so getArticle and setArticle use it. Fields are plain
 * storage with no checks, and int fields read as 0 until set.
 */
package com.dorsanor.app.entity.client;

public class ArticleDetailBean {

    private ArticleBean article;
    private int collectionCount;
    /**
     * commentCount is text while the other counts are ints, so it needs parsing before arithmetic;
     * an unset value is null rather than 0.
     */
    private String commentCount;
    /**
     * The is* flags are ints, not booleans; their codes are not checked here, so any int is stored
     * as given.
     */
    private int iscollection;
    private int isfriend;
    private int ispoint;
    private int pointCount;

    public ArticleBean getArticle() {
        return article;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public int getIscollection() {
        return iscollection;
    }

    public void setIscollection(int iscollection) {
        this.iscollection = iscollection;
    }

    public int getIsfriend() {
        return isfriend;
    }

    public void setIsfriend(int isfriend) {
        this.isfriend = isfriend;
    }

    public int getIspoint() {
        return ispoint;
    }

    public void setIspoint(int ispoint) {
        this.ispoint = ispoint;
    }

    public int getPointCount() {
        return pointCount;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    /**
     * Static nested type, so it can be built without an outer ArticleDetailBean; code outside this
     * file must name it ArticleDetailBean.ArticleBean to keep it apart from the package-level
     * ArticleBean.
     */
    public static class ArticleBean {

        /**
         * articleuid is an int while uid is a String; the two are separate fields and nothing here
         * keeps them in step.
         */
        private int articleuid;
        /**
         * contentHtml is stored as given; no escaping or parsing happens in this class.
         */
        private String contentHtml;
        private long createtime;
        private String mapImg;
        private String name;
        private int role;
        private String share_url;
        private String tag;
        private String title;
        private String uid;
        private String userheadimgurl;
        private String view;

        public int getArticleuid() {
            return articleuid;
        }

        public void setArticleuid(int articleuid) {
            this.articleuid = articleuid;
        }

        public String getContentHtml() {
            return contentHtml;
        }

        public void setContentHtml(String contentHtml) {
            this.contentHtml = contentHtml;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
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

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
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

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUserheadimgurl() {
            return userheadimgurl;
        }

        public void setUserheadimgurl(String userheadimgurl) {
            this.userheadimgurl = userheadimgurl;
        }

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
        }
    }
}
