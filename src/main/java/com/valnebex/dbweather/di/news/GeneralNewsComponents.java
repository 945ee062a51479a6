package com.valnebex.dbweather.di.news;

import a.a.b_2;

import com.valnebex.dbweather.news.NewsFragment;

/**
 * Injector for the news screen.
 */
public abstract class GeneralNewsComponents {
  /**
   * Builder repeats the NewsFragment type argument; change both together.
   */
  public interface GeneralNewsSubcomponent extends b_2<NewsFragment> {
    abstract class Builder extends b_2.a_2<NewsFragment> {}
  }
}
