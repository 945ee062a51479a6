package com.valnebex.dbweathernews.article.view;

import com.valnebex.common.view.MvpView;
import com.valnebex.dbweathernews.model.ArticleModel;

/**
 * Screen contract for one article, including the inputs the presenter reads to build its request.
 */
public interface ArticleView extends MvpView {
    void displayArticle(final ArticleModel article);
    void showLoading();
    void hideLoading();
    void showError();

    /**
     * The article's source and URL, which name it in the article request.
     */
    String getSourceId();
    String getArticleUrl();
    /**
     * Read when each article is mapped, not when the request is built.
     */
    String getDefaultAuthorName();
}
