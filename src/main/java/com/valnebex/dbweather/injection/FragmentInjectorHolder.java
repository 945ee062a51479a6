package com.valnebex.dbweather.injection;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

/**
 * The application's component: it injects the DaggerApplication with every dispatching injector.
 */
public interface FragmentInjectorHolder extends AndroidInjector<DaggerApplication> {
}
