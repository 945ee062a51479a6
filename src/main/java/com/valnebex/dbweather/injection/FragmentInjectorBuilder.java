/*
 * Declares the builder for the application component, narrowing build to return
 * FragmentInjectorHolder instead of a plain AndroidInjector.
 */
package com.valnebex.dbweather.injection;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

/**
 * Builds the application's component from the application instance.
 */
public abstract class FragmentInjectorBuilder extends AndroidInjector.Builder<DaggerApplication> {
  @Override
  public abstract FragmentInjectorHolder build();
}
