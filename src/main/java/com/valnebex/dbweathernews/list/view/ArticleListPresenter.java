/*
 * Presenter contract for an article list: one call shows the current list, and the other supplies
 * a new list to show.
 */
package com.valnebex.dbweathernews.list.view;

import com.valnebex.common.presenter.MvpPresenter;
import com.valnebex.dbweathernews.model.ArticleModel;

import java.util.List;

public interface ArticleListPresenter extends MvpPresenter<ArticleListView> {
    void loadArticles(final ArticleListView view);
    void showArticles(final ArticleListView view, final List<ArticleModel> articles);
}
