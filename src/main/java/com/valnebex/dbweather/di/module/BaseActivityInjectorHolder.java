/*
 * Declares the dagger.android injector for BaseActivity and the abstract builder that seeds it
 * with one activity instance.
 */
package com.valnebex.dbweather.di.module;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.base.BaseActivity;

/**
 * Injector for a plain BaseActivity.
 */
public abstract class BaseActivityInjectorHolder {
  public interface BaseActivityInjector extends AndroidInjector<BaseActivity> {
    abstract class Builder extends AndroidInjector.Builder<BaseActivity> {}
  }
}
