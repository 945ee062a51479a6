/*
 * Static setters that write the preference helper and presenter into SplashActivity's
 * package-private fields. Both must be set before onCreate reads the first-run flag and calls
 * presenter.start.
 */
package com.valnebex.dbweather.splash.view;

import com.valnebex.dbweather.splash.presenter.SplashPresenter;
import com.valnebex.dbweather.utils.preferences.PreferenceHelper;

/**
 * Sets the splash screen's members; the injection graph calls it.
 */
public final class SplashMembersInjector {
    private SplashMembersInjector() {
    }

    public static void injectPreferenceHelper(SplashActivity instance, PreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }

    public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
        instance.presenter = presenter;
    }
}
