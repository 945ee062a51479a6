/*
 * Builds a new ConfigPresenter around the given settings repository on every create call, so
 * callers never share a presenter instance.
 */
package com.valnebex.dbweather.di.module;

import com.valnebex.dbweather.config.presenter.ConfigPresenter;
import com.valnebex.domain.repositories.config.ConfigRepository;

/**
 * Makes the settings tab's presenter.
 */
public final class ConfigPresenterFactory {
    private ConfigPresenterFactory() {
    }

    public static ConfigPresenter create(PresenterModule module, ConfigRepository repository) {
        return new ConfigPresenter(repository);
    }
}
