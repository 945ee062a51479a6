/*
 * Presenter contract for a single article screen, adding a load call and lifecycle calls that each
 * receive the ArticleView.
 */
package com.valnebex.dbweathernews.article.view;

import com.valnebex.common.presenter.MvpPresenter;

public interface ArticlePresenter extends MvpPresenter<ArticleView> {
    void loadArticle(final ArticleView view);
    void onStart(final ArticleView view);
    void onStop(final ArticleView view);
    void onPause(final ArticleView view);
}
