package com.valnebex.dbweather.di.forecast;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.ui.StateFragment;

/**
 * Injector for the forecast screen.
 */
public abstract class ForecastComponents {
  /**
   * Builder repeats the StateFragment type argument; change both together.
   */
  public interface ForecastSubcomponent extends AndroidInjector<StateFragment> {
    abstract class Builder extends AndroidInjector.Builder<StateFragment> {}
  }
}
