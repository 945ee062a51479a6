/*
 * View contract for the article list, which only has to render a given list of ArticleModel.
 */
package com.valnebex.dbweathernews.list.view;

import com.valnebex.common.view.MvpView;
import com.valnebex.dbweathernews.model.ArticleModel;

import java.util.List;

public interface ArticleListView extends MvpView {
    void showArticles(final List<ArticleModel> articles);
}
