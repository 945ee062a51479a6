package com.valnebex.dbweatherweather.fullweather.contract;

import com.valnebex.common.presenter.MvpPresenter;

/**
 * Raw MvpPresenter, so bind receives a plain MvpView and implementations have to cast.
 */
public interface WeatherPresenterActions extends MvpPresenter {
    /**
     * Restarts the requests that failed.
     */
    void retry();
}
