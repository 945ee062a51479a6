/*
 * Static setters for the public fields of a ChildActivity: the preference helper, the ViewModel
 * factory and a Context. Each assigns its argument as given.
 */
package com.valnebex.dbweather.base;

import android.content.Context;

import com.valnebex.dbweather.utils.preferences.PreferenceHelper;
import com.valnebex.dbweather.viewmodel.ViewModelFactory;

/**
 * Sets the members that every base fragment (ChildActivity) receives.
 */
public final class BaseFragmentMembersInjector {

  private BaseFragmentMembersInjector() {
  }

  public static void injectPreferenceHelper(ChildActivity instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectViewModelFactory(ChildActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectContext(ChildActivity instance, Context context) {
    // The field gets whatever Context the caller injects, not the fragment's own getContext().
    instance.context = context;
  }
}
