/*
 * Supplies the ConfigRepository as a PreferenceHelper over the default SharedPreferences of
 * whatever context the provider yields.
 */
package com.valnebex.dbweather.di.module;

import android.content.Context;
import android.preference.PreferenceManager;

import com.valnebex.dbweather.utils.preferences.PreferenceHelper;
import com.valnebex.domain.repositories.config.ConfigRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The settings repository: the app's settings in the default SharedPreferences.
 */
public final class LocationRepositoryFactory {
    private LocationRepositoryFactory() {
    }

    public static Factory<ConfigRepository> create(NetworkModule module, Provider<Context> contextProvider) {
        // The context is fetched on each get, so every call wraps a fresh PreferenceHelper around
        // the app's default preferences file.
        return () -> new PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(contextProvider.get()));
    }
}
