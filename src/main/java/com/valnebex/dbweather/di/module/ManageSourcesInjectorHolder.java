/*
 * Declares the dagger.android injector for ManageSourcesActivity, which the settings tab opens,
 * and the abstract builder that seeds it with one instance.
 */
package com.valnebex.dbweather.di.module;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.config.managesources.ManageSourcesActivity;

/**
 * Injector for the manage-sources screen.
 */
public abstract class ManageSourcesInjectorHolder {
  public interface ManageSourcesSubcomponent extends AndroidInjector<ManageSourcesActivity> {
    abstract class Builder extends AndroidInjector.Builder<ManageSourcesActivity> {}
  }
}
