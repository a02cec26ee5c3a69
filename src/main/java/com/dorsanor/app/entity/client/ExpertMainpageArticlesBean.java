/*
 * Wraps an expert's article list one level down. Reading the list therefore means calling
 * getArticle().getArticleList(), and either step can return null.
 */
package com.dorsanor.app.entity.client;

import java.util.List;

public class ExpertMainpageArticlesBean {

    private ArticleBeans article;

    public ArticleBeans getArticle() {
        return article;
    }

    public void setArticle(ArticleBeans article) {
        this.article = article;
    }

    /**
     * Intermediate holder with only the article list and no page bound, unlike
     * ExpertMainpageDataBean.ArticlesBean.
     */
    public static class ArticleBeans {

        private List<ArticleBean> articleList;

        public List<ArticleBean> getArticleList() {
            return articleList;
        }

        public void setArticleList(List<ArticleBean> articleList) {
            this.articleList = articleList;
        }
    }
}
