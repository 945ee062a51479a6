/*
 * Supplies a PreferenceHelper over whatever SharedPreferences the injected provider returns,
 * rather than looking up the default file itself.
 */
package com.valnebex.dbweather.di.module;

import android.content.SharedPreferences;

import com.valnebex.dbweather.utils.preferences.PreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The app's settings over the shared SharedPreferences.
 */
public final class SettingsStoreFactory {
    private SettingsStoreFactory() {
    }

    public static Factory<PreferenceHelper> create(NetworkModule module, Provider<SharedPreferences> preferencesProvider) {
        // Each get asks the provider anew and wraps a new helper, so nothing is cached here.
        return () -> new PreferenceHelper(preferencesProvider.get());
    }
}
