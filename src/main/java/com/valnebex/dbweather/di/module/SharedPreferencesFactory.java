/*
 * Supplies the app's default SharedPreferences, which is resolved from the provided context only
 * when get is called.
 */
package com.valnebex.dbweather.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The app's default SharedPreferences.
 */
public final class SharedPreferencesFactory {
    private SharedPreferencesFactory() {
    }

    public static Factory<SharedPreferences> create(PresenterModule module, Provider<Context> contextProvider) {
        // The context provider is read lazily inside get, so creating this factory needs no
        // context yet.
        return () -> PreferenceManager.getDefaultSharedPreferences(contextProvider.get());
    }
}
