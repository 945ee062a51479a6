package com.valnebex.dbweather.di.news;

import a.a.b_2;

import com.valnebex.dbweather.news.lives.favorite.FavoriteLivesFragment;

/**
 * Injector for the favorite lives screen.
 */
public abstract class LivesComponents {
  /**
   * Builder repeats the FavoriteLivesFragment type argument; keep both in step.
   */
  public interface LivesSubcomponent extends b_2<FavoriteLivesFragment> {
    abstract class Builder extends b_2.a_2<FavoriteLivesFragment> {}
  }
}
