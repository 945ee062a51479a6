/*
 * Supplies a ViewModelFactory built over a map from view model classes to their providers.
 */
package com.valnebex.dbweather.viewmodel;

import dagger.internal.Factory;

import android.arch.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

  public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
    this.viewModelProviders = viewModelProviders;
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
    return new ViewModelFactoryProvider(viewModelProviders);
  }

  /**
   * The map provider is read on each call and a new ViewModelFactory wraps the result, so
   * factories are not shared; create is just a static form of the constructor.
   */
  public ViewModelFactory get() {
    return new ViewModelFactory(viewModelProviders.get());
  }

}
