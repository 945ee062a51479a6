/*
 * Holds an in-memory list of ArticleModel and pushes it to an ArticleListView, with no loading,
 * threading or subscription.
 */
package com.valnebex.dbweathernews.list.presenter;

import com.valnebex.dbweathernews.list.view.ArticleListPresenter;
import com.valnebex.dbweathernews.list.view.ArticleListView;
import com.valnebex.dbweathernews.model.ArticleModel;

import java.util.List;

public final class ArticleListPresenterImpl implements ArticleListPresenter {
    private List<ArticleModel> articles;

    public ArticleListPresenterImpl(List<ArticleModel> data) {
        articles = data;
    }

    @Override
    public void loadArticles(ArticleListView view) {
        // Display all articles
        view.showArticles(articles);
    }

    @Override
    public void detach() {
        // No subscription to release
    }

    @Override
    public void showArticles(ArticleListView view, List<ArticleModel> articles) {
        // Keeps the given list by reference without copying it, so later loadArticles calls show
        // this list.
        this.articles = articles;
        view.showArticles(this.articles);
    }

    @Override
    public void bind(ArticleListView view) {
        view.setupView();
    }
}
