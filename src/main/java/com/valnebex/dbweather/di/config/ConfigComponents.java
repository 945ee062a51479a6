/*
 * Declares the injector that fills a ConfigFragment's dependencies; its nested Builder must name
 * the same fragment type.
 */
package com.valnebex.dbweather.di.config;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.config.view.ConfigFragment;

/**
 * Injector for the configuration screen.
 */
public abstract class ConfigComponents {
  public interface ConfigSubcomponent extends AndroidInjector<ConfigFragment> {
    abstract class Builder extends AndroidInjector.Builder<ConfigFragment> {}
  }
}
