package com.valnebex.dbweather.di.news;

import a.a.b_2;

import com.valnebex.dbweather.news.newspaper.NewspaperFragment;

/**
 * Injector for the newspaper screen.
 */
public abstract class NewspaperComponents {
  /**
   * Builder repeats the NewspaperFragment type argument; keep both in step.
   */
  public interface NewspaperSubcomponent extends b_2<NewspaperFragment> {
    abstract class Builder extends b_2.a_2<NewspaperFragment> {}
  }
}
