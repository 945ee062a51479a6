/*
 * Two boolean settings, each with a getter and a setter; implementations decide where the values
 * are kept.
 */
package com.valnebex.domain.repositories.config;

/**
 * The settings the user switches on the settings tab; they keep their state across restarts.
 */
public interface ConfigRepository {
    boolean isWeatherNotificationOn();

    void setWeatherNotificationOn(boolean on);

    boolean isTranslateNewspaperOn();

    void setTranslateNewspaperOn(boolean on);
}
