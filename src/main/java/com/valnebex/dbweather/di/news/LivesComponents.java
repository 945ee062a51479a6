/*
 * Declares the injector that fills a FavoriteLivesFragment's dependencies; the nested Builder
 * repeats that type argument, so both must change together.
 */
package com.valnebex.dbweather.di.news;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.news.lives.favorite.FavoriteLivesFragment;

/**
 * Injector for the favorite lives screen.
 */
public abstract class LivesComponents {
  public interface LivesSubcomponent extends AndroidInjector<FavoriteLivesFragment> {
    abstract class Builder extends AndroidInjector.Builder<FavoriteLivesFragment> {}
  }
}
