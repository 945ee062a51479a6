/*
 * Declares the dagger.android injector for LiveDetailActivity, together with the abstract builder
 * that seeds it with one activity instance.
 */
package com.valnebex.dbweather.di.module;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.news.lives.livedetail.LiveDetailActivity;

/**
 * Injector for the live detail screen.
 */
public abstract class LiveDetailInjectorHolder {
  public interface LiveDetailSubcomponent extends AndroidInjector<LiveDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<LiveDetailActivity> {}
  }
}
