package com.valnebex.dbweather.utils.preferences;

import android.content.SharedPreferences;

/**
 * The app's settings, kept in SharedPreferences.
 */
public final class PreferenceHelper {
    private final SharedPreferences preferences;

    public PreferenceHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
