/*
 * Declares the injector that fills a NewsFragment's dependencies; the nested Builder must name
 * that same fragment type.
 */
package com.valnebex.dbweather.di.news;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.news.NewsFragment;

/**
 * Injector for the news screen.
 */
public abstract class GeneralNewsComponents {
  public interface GeneralNewsSubcomponent extends AndroidInjector<NewsFragment> {
    abstract class Builder extends AndroidInjector.Builder<NewsFragment> {}
  }
}
