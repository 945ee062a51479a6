package com.valnebex.dbweathernews.list.view;

import com.valnebex.dbweathercommon.view.IView;
import com.valnebex.dbweathernews.model.ArticleModel;

import java.util.List;

/**
 * Receives the whole list at once.
 */
public interface ArticleListView extends IView {
    void showArticles(final List<ArticleModel> articles);
}
