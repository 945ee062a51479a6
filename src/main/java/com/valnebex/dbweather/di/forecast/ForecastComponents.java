package com.valnebex.dbweather.di.forecast;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.forecast.ForecastFragment;

/**
 * Injector for the forecast screen.
 */
public abstract class ForecastComponents {
  /**
   * Builder repeats the ForecastFragment type argument; change both together.
   */
  public interface ForecastSubcomponent extends AndroidInjector<ForecastFragment> {
    abstract class Builder extends AndroidInjector.Builder<ForecastFragment> {}
  }
}
