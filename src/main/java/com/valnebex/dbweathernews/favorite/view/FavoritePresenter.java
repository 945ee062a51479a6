package com.valnebex.dbweathernews.favorite.view;

import com.valnebex.dbweathercommon.presenter.IPresenter;

/**
 * Contract for the screen that lists favorite lives.
 */
public interface FavoritePresenter extends IPresenter<FavoriteView> {
    void loadFavorites(final FavoriteView view);
}
