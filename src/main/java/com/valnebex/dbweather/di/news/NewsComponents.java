package com.valnebex.dbweather.di.news;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.news.lives.page.live.LiveNewsFragment;

/**
 * Injector for the lives screen.
 */
public abstract class NewsComponents {
  /**
   * Builder repeats the LiveNewsFragment type argument; change both together.
   */
  public interface NewsSubcomponent extends AndroidInjector<LiveNewsFragment> {
    abstract class Builder extends AndroidInjector.Builder<LiveNewsFragment> {}
  }
}
