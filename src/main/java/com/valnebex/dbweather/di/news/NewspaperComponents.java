/*
 * Declares the injector that fills a NewspaperFragment's dependencies; its nested Builder must
 * name the same fragment type.
 */
package com.valnebex.dbweather.di.news;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.news.newspaper.NewspaperFragment;

/**
 * Injector for the newspaper screen.
 */
public abstract class NewspaperComponents {
  public interface NewspaperSubcomponent extends AndroidInjector<NewspaperFragment> {
    abstract class Builder extends AndroidInjector.Builder<NewspaperFragment> {}
  }
}
