/*
 * Presenter contract for a single live item: showing it on a view, toggling its favorite status
 * and exposing the live.
 */
package com.valnebex.dbweather.news.lives.contract;

import com.valnebex.common.presenter.MvpPresenter;
import com.valnebex.dbweathernews.model.LiveModel;

public interface FavoriteLivePresenter extends MvpPresenter<FavoriteLiveView> {

    void attachView(FavoriteLiveView view);

    void toggleFavorite(FavoriteLiveView view);

    LiveModel getLive();
}
