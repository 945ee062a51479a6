/*
 * Writes a ConfigPresenter into a ConfigFragment's package-private field; it must run before the
 * fragment's onViewCreated, which uses that presenter.
 */
package com.valnebex.dbweather.config.view;

import com.valnebex.dbweather.config.presenter.ConfigPresenter;

/**
 * Sets the settings tab's presenter; the injection graph calls it.
 */
public final class ConfigFragmentInjector {
    private ConfigFragmentInjector() {
    }

    public static void injectConfigPresenter(ConfigFragment instance, ConfigPresenter presenter) {
        instance.presenter = presenter;
    }
}
