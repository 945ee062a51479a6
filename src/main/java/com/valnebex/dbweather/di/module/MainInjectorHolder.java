/*
 * Declares the dagger.android injector for MainActivity and the abstract builder that seeds it
 * with the activity instance.
 */
package com.valnebex.dbweather.di.module;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.MainActivity;

/**
 * Injector for the main screen.
 */
public abstract class MainInjectorHolder {
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
