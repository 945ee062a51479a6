/*
 * Static setters that write the two public fields of a BaseActivity. Each assigns its argument
 * exactly as given, with no null check. The private constructor keeps the class from being
 * instantiated.
 */
package com.valnebex.dbweather.base;

import com.valnebex.dbweather.utils.preferences.PreferenceHelper;
import com.valnebex.dbweather.viewmodel.ViewModelFactory;

/**
 * Sets the members that every BaseActivity receives.
 */
public final class BaseActivityMembersInjector {

  private BaseActivityMembersInjector() {
  }

  public static void injectPreferenceHelper(BaseActivity instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectViewModelFactory(BaseActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
