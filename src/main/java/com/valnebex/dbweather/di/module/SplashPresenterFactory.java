/*
 * Builds a new SplashPresenter around the given LivesRepository on each create call; no instance
 * is kept between calls.
 */
package com.valnebex.dbweather.di.module;

import com.valnebex.dbweather.splash.presenter.SplashPresenter;
import com.valnebex.domain.repositories.news.LivesRepository;

/**
 * Makes the splash screen's presenter.
 */
public final class SplashPresenterFactory {
    private SplashPresenterFactory() {
    }

    public static SplashPresenter create(PresenterModule module, LivesRepository repository) {
        return new SplashPresenter(repository);
    }
}
