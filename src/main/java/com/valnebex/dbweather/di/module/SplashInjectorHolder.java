/*
 * Declares the dagger.android injector for SplashActivity and the abstract builder that seeds it
 * with one activity instance.
 */
package com.valnebex.dbweather.di.module;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.splash.view.SplashActivity;

/**
 * Injector for the splash screen.
 */
public abstract class SplashInjectorHolder {
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
