/*
 * Gathers another user's profile view into one object: a UserBean with that user's details, an
 * ArticleBean with a page of their articles and counts, fensCount and friendsCount, an isfriend
 * flag, otherUid and a tag list. ArticleBean nests ArticleListBean for the individual entries, so
 * article data is reached through getArticle().getArticleList(). Every nested object and list is
 * held by reference, and each getter returns null until its setter runs, except the int and long
 * fields, which start at 0.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class OtherUserinfoBean {

    private ArticleBean article;
    /**
     * fensCount and friendsCount are strings, so adding them needs parsing. Compared as text,
     * "100" sorts before "20".
     */
    private String fensCount;
    private String friendsCount;
    /**
     * An int flag that defaults to 0 when unset; this class defines no named values for it.
     */
    private int isfriend;
    /**
     * Stored apart from user, so it can be set even when no UserBean is present.
     */
    private String otherUid;
    private UserBean user;
    private List<String> usertags;

    public ArticleBean getArticle() {
        return article;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
    }

    public String getFensCount() {
        return fensCount;
    }

    public void setFensCount(String fensCount) {
        this.fensCount = fensCount;
    }

    public String getFriendsCount() {
        return friendsCount;
    }

    public void setFriendsCount(String friendsCount) {
        this.friendsCount = friendsCount;
    }

    public int getIsfriend() {
        return isfriend;
    }

    public void setIsfriend(int isfriend) {
        this.isfriend = isfriend;
    }

    public String getOtherUid() {
        return otherUid;
    }

    public void setOtherUid(String otherUid) {
        this.otherUid = otherUid;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<String> getUsertags() {
        return usertags;
    }

    public void setUsertags(List<String> usertags) {
        this.usertags = usertags;
    }

    /**
     * Static nested type that can be built on its own and attached with setArticle.
     */
    public static class ArticleBean {

        /**
         * A String, while maxPage below is an int that defaults to 0.
         */
        private String articleCount;
        /**
         * Qualified as ArticleBean.ArticleListBean, although inside ArticleBean the short name
         * resolves to the same type.
         */
        private List<ArticleBean.ArticleListBean> articleList;
        private int maxPage;

        public String getArticleCount() {
            return articleCount;
        }

        public void setArticleCount(String articleCount) {
            this.articleCount = articleCount;
        }

        public List<ArticleBean.ArticleListBean> getArticleList() {
            return articleList;
        }

        public void setArticleList(List<ArticleBean.ArticleListBean> articleList) {
            this.articleList = articleList;
        }

        public int getMaxPage() {
            return maxPage;
        }

        public void setMaxPage(int maxPage) {
            this.maxPage = maxPage;
        }

        /**
         * Each entry holds one article's id and title, its counts as strings, and a long
         * createtime.
         */
        public static class ArticleListBean {

            /**
             * commentCount, pointCount and view are strings, so a total across entries needs each
             * one parsed first.
             */
            private String commentCount;
            /**
             * A long that defaults to 0 when unset; no unit is fixed here.
             */
            private long createtime;
            private String id;
            private String pointCount;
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

            public String getView() {
                return view;
            }

            public void setView(String view) {
                this.view = view;
            }
        }
    }

    /**
     * Holds the other user's details; all six fields are strings.
     */
    public static class UserBean {

        /**
         * app_maxprice and app_minprice are separate strings, and nothing here checks that the
         * minimum is not above the maximum. A text comparison ranks "9" above "10".
         */
        private String app_maxprice;
        private String app_minprice;
        private String headimgurl;
        private String name;
        private String tel;
        private String unionid;

        public String getApp_maxprice() {
            return app_maxprice;
        }

        public void setApp_maxprice(String app_maxprice) {
            this.app_maxprice = app_maxprice;
        }

        public String getApp_minprice() {
            return app_minprice;
        }

        public void setApp_minprice(String app_minprice) {
            this.app_minprice = app_minprice;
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

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }
    }
}
