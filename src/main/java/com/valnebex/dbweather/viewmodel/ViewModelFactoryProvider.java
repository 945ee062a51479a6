package com.valnebex.dbweather.viewmodel;

import a.b.c_2;

import android.arch.lifecycle.r;

import java.util.Map;

import javax.a.a_2;

public final class ViewModelFactoryProvider implements c_2 {
  private final a_2<Map<Class<? extends r>, a_2<r>>> viewModelProviders;

  public ViewModelFactoryProvider(a_2<Map<Class<? extends r>, a_2<r>>> viewModelProviders) {
    this.viewModelProviders = viewModelProviders;
  }

  /**
   * Same as calling the constructor.
   */
  public static ViewModelFactoryProvider create(
      a_2<Map<Class<? extends r>, a_2<r>>> viewModelProviders) {
    return new ViewModelFactoryProvider(viewModelProviders);
  }

  /**
   * The map is fetched again and a new factory built on every call.
   */
  public ViewModelFactory get() {
    return new ViewModelFactory(viewModelProviders.b());
  }

  @Override public Object b() {
    return get();
  }
}
