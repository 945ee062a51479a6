/*
 * Declares the dagger.android injector for IntroActivity and the abstract builder that seeds it
 * with one activity instance.
 */
package com.valnebex.dbweather.di.module;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.intro.IntroActivity;

/**
 * Injector for the intro screen.
 */
public abstract class IntroInjectorHolder {
  public interface IntroActivitySubcomponent extends AndroidInjector<IntroActivity> {
    abstract class Builder extends AndroidInjector.Builder<IntroActivity> {}
  }
}
