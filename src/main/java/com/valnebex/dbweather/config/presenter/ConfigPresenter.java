/*
 * Settings-tab presenter: bind only sets the view up, and each getter or setter passes straight
 * through to ConfigRepository.
 */
package com.valnebex.dbweather.config.presenter;

import com.valnebex.common.presenter.MvpPresenter;
import com.valnebex.common.view.MvpView;
import com.valnebex.domain.repositories.config.ConfigRepository;

/**
 * The settings tab's presenter: reads and keeps the switches' states in the settings repository.
 */
public final class ConfigPresenter implements MvpPresenter<MvpView> {
    private final ConfigRepository repository;

    public ConfigPresenter(ConfigRepository repository) {
        this.repository = repository;
    }

    @Override
    public void bind(MvpView view) {
        view.setupView();
    }

    public boolean isWeatherNotificationOn() {
        // Nothing is cached here, so each read asks the repository again and sees any value set in
        // the meantime.
        return repository.isWeatherNotificationOn();
    }

    public void setWeatherNotificationOn(boolean on) {
        repository.setWeatherNotificationOn(on);
    }

    public boolean isTranslateNewspaperOn() {
        return repository.isTranslateNewspaperOn();
    }

    public void setTranslateNewspaperOn(boolean on) {
        repository.setTranslateNewspaperOn(on);
    }
}
