/*
 * Declares the dagger.android injector for SourceDetailActivity and the abstract builder that
 * seeds it with one activity instance before build.
 */
package com.valnebex.dbweather.di.module;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.config.managesources.sourcedetail.SourceDetailActivity;

/**
 * Injector for the source detail screen.
 */
public abstract class SourceDetailInjectorHolder {
  public interface SourceDetailSubcomponent extends AndroidInjector<SourceDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<SourceDetailActivity> {}
  }
}
