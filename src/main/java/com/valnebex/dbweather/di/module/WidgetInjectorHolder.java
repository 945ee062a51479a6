/*
 * Declares the dagger.android injector for IntroPage, the intro's choose-location page, and its
 * seeding builder.
 */
package com.valnebex.dbweather.di.module;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.intro.pages.view.IntroPage;

/**
 * Injector for an intro page.
 */
public abstract class WidgetInjectorHolder {
  public interface IntroPageSubcomponent extends AndroidInjector<IntroPage> {
    abstract class Builder extends AndroidInjector.Builder<IntroPage> {}
  }
}
