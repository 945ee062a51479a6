/*
 * Declares the dagger.android injector for ChildActivity, the base of the settings and intro
 * fragments here, plus its seeding builder.
 */
package com.valnebex.dbweather.di.module;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.base.ChildActivity;

/**
 * Injector for the base fragment.
 */
public abstract class ServiceInjectorHolder {
  public interface ChildActivitySubcomponent extends AndroidInjector<ChildActivity> {
    abstract class Builder extends AndroidInjector.Builder<ChildActivity> {}
  }
}
