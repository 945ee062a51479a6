package com.valnebex.dbweather.di.news;

import a.a.b_2;

import com.valnebex.dbweather.news.lives.view.all.LivesFragment;

/**
 * Injector for the lives screen.
 */
public abstract class NewsComponents {
  /**
   * Builder repeats the LivesFragment type argument; change both together.
   */
  public interface NewsSubcomponent extends b_2<LivesFragment> {
    abstract class Builder extends b_2.a_2<LivesFragment> {}
  }
}
