package com.valnebex.dbweatherweather.fullweather.contract;

import com.valnebex.common.view.MvpView;

/**
 * The full weather screen.
 */
public interface WeatherView extends MvpView {
    /**
     * Called when the screen's actions are bound to it.
     */
    void onBind();
}
