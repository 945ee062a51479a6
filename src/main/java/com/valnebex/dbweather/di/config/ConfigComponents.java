package com.valnebex.dbweather.di.config;

import a.a.b_2;

import com.valnebex.dbweather.config.view.ConfigFragment;

/**
 * Injector for the configuration screen.
 */
public abstract class ConfigComponents {
  /**
   * Builder repeats the ConfigFragment type argument; change both together.
   */
  public interface ConfigSubcomponent extends b_2<ConfigFragment> {
    abstract class Builder extends b_2.a_2<ConfigFragment> {}
  }
}
