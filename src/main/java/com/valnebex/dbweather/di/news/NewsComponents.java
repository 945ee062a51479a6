package com.valnebex.dbweather.di.news;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.news.lives.view.all.LivesFragment;

/**
 * Injector for the lives screen.
 */
public abstract class NewsComponents {
  /**
   * Builder repeats the LivesFragment type argument; change both together.
   */
  public interface NewsSubcomponent extends AndroidInjector<LivesFragment> {
    abstract class Builder extends AndroidInjector.Builder<LivesFragment> {}
  }
}
