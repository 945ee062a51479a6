/*
 * View contract for a single live row: display the live and switch its favorite indicator on or
 * off.
 */
package com.valnebex.dbweather.news.lives.contract;

import com.valnebex.common.view.MvpView;
import com.valnebex.dbweathernews.model.LiveModel;

/**
 * Holds action in Favorited Lives ViewHolder
 */
public interface FavoriteLiveView extends MvpView {

    void showLive(LiveModel live);

    void showFavorited();

    void showNotFavorited();
}
