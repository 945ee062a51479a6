/*
 * Declares the dagger.android injector for ArticleDetailActivity, with an abstract builder that
 * creates that injector for one activity instance.
 */
package com.valnebex.dbweather.di.module;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.news.newspaper.articledetail.ArticleDetailActivity;

/**
 * Injector for the article detail screen.
 */
public abstract class ArticleDetailInjectorHolder {
  public interface ArticleDetailInjectorModule extends AndroidInjector<ArticleDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<ArticleDetailActivity> {}
  }
}
