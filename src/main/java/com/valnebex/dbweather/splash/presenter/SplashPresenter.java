/*
 * Runs once from SplashActivity.onCreate. On a first run it writes the default sources through the
 * repository and opens the intro when that finishes; otherwise it opens the main screen. detach
 * disposes the write.
 */
package com.valnebex.dbweather.splash.presenter;

import com.valnebex.common.utils.ErrorLogger;
import com.valnebex.dbweather.splash.view.SplashActivity;
import com.valnebex.domain.repositories.news.LivesRepository;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * The splash screen's presenter: a first run subscribes the default news sources and goes on to
 * the intro; later runs go straight to the main screen.
 */
public final class SplashPresenter {
    private final LivesRepository repository;
    /**
     * Starts out disposed so detach has something to dispose even when start never subscribed.
     */
    private Disposable subscription = Disposables.disposed();

    public SplashPresenter(LivesRepository repository) {
        this.repository = repository;
    }

    public void start(final SplashActivity view, boolean firstRun, List<String> defaultSources) {
        if (!firstRun) {
            view.openMain();
            return;
        }
        subscription = repository.defineDefaultSubscribedSources(defaultSources).subscribe(view::openIntro, error -> {
            // A failed write is only logged, and the intro opens as it does on success.
            ErrorLogger.INSTANCE.log(error);
            view.openIntro();
        });
    }

    public void detach() {
        subscription.dispose();
    }
}
