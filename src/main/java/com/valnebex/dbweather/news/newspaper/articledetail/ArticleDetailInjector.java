/*
 * Assigns a given ArticlePresenter to an ArticleDetailActivity's presenter field, so the caller
 * supplies the activity's presenter.
 */
package com.valnebex.dbweather.news.newspaper.articledetail;

import com.valnebex.dbweathernews.article.view.ArticlePresenter;

public final class ArticleDetailInjector {

    public static void setPresenter(ArticleDetailActivity instance, ArticlePresenter presenter){
        instance.presenter = presenter;
    }

}
