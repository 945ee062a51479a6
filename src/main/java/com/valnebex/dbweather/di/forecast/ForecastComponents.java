package com.valnebex.dbweather.di.forecast;

import a.a.b_2;

import com.valnebex.dbweather.forecast.ForecastFragment;

/**
 * Injector for the forecast screen.
 */
public abstract class ForecastComponents {
  /**
   * Builder repeats the ForecastFragment type argument; change both together.
   */
  public interface ForecastSubcomponent extends b_2<ForecastFragment> {
    abstract class Builder extends b_2.a_2<ForecastFragment> {}
  }
}
