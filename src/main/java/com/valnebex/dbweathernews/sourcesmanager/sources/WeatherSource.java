/*
 * Presenter contract for a weather source, bound to a WeatherSourceListener view.
 */
package com.valnebex.dbweathernews.sourcesmanager.sources;

import com.valnebex.common.presenter.MvpPresenter;

public interface WeatherSource extends MvpPresenter<WeatherSourceListener> {
}
