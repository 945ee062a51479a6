/*
 * Reads and writes four settings in one SharedPreferences, each under its own key constant:
 * ConfigRepository's two switches, plus the first-run flag and home place used outside that
 * interface. Every write goes through apply(), so the value is visible in memory at once and
 * reaches disk in the background.
 */
package com.valnebex.dbweather.utils.preferences;

import android.content.SharedPreferences;

import com.valnebex.domain.repositories.config.ConfigRepository;

/**
 * The app's settings, kept in SharedPreferences.
 */
public final class PreferenceHelper implements ConfigRepository {
    private static final String WEATHER_NOTIFICATION = "weather_notification";
    private static final String TRANSLATE_NEWSPAPER = "translate_newspaper";
    private static final String FIRST_RUN = "first_run";
    private static final String HOME_PLACE = "home_place";

    private final SharedPreferences preferences;

    public PreferenceHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean isWeatherNotificationOn() {
        // Both switches read as off until they are set.
        return preferences.getBoolean(WEATHER_NOTIFICATION, false);
    }

    @Override
    public void setWeatherNotificationOn(boolean on) {
        preferences.edit().putBoolean(WEATHER_NOTIFICATION, on).apply();
    }

    @Override
    public boolean isTranslateNewspaperOn() {
        return preferences.getBoolean(TRANSLATE_NEWSPAPER, false);
    }

    @Override
    public void setTranslateNewspaperOn(boolean on) {
        preferences.edit().putBoolean(TRANSLATE_NEWSPAPER, on).apply();
    }

    /** True until the intro is done. */
    public boolean isFirstRun() {
        // Defaults to true, so a fresh install counts as a first run until setFirstRunDone stores
        // false.
        return preferences.getBoolean(FIRST_RUN, true);
    }

    public void setFirstRunDone() {
        preferences.edit().putBoolean(FIRST_RUN, false).apply();
    }

    /** The name of the place chosen at the intro, which the weather tab opens on. */
    public String getHomePlace() {
        // Null until setHomePlace has been called.
        return preferences.getString(HOME_PLACE, null);
    }

    public void setHomePlace(String name) {
        preferences.edit().putString(HOME_PLACE, name).apply();
    }
}
