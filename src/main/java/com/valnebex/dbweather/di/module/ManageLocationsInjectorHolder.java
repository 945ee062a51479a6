/*
 * Declares the dagger.android injector for ManageLocationsActivity, the screen the settings tab
 * opens, and the abstract builder that seeds it with one instance.
 */
package com.valnebex.dbweather.di.module;

import dagger.android.AndroidInjector;

import com.valnebex.dbweather.config.managelocations.view.ManageLocationsActivity;

/**
 * Injector for the manage-locations screen.
 */
public abstract class ManageLocationsInjectorHolder {
  public interface ManageLocationsSubcomponent extends AndroidInjector<ManageLocationsActivity> {
    abstract class Builder extends AndroidInjector.Builder<ManageLocationsActivity> {}
  }
}
