package com.valnebex.dbweathernews.list.view;

import com.valnebex.dbweathercommon.presenter.IPresenter;
import com.valnebex.dbweathernews.model.ArticleModel;

import java.util.List;

/**
 * Contract for showing an in-memory list of articles.
 */
public interface ArticleListPresenter extends IPresenter<ArticleListView> {
    void loadArticles(final ArticleListView view);
    /**
     * Replaces the presenter's list and shows the new one.
     */
    void showArticles(final ArticleListView view, final List<ArticleModel> articles);
}
