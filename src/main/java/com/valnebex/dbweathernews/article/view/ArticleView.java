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
     * Coordinates are strings and go into the article request unchanged.
     */
    String getLatitude();
    String getLongitude();
    /**
     * Read when each article is mapped, not when the request is built.
     */
    String getCityName();
}
