/*
 * Presenter contract for the favorites screen, adding one load call.
 */
package com.valnebex.dbweathernews.favorite.view;

import com.valnebex.common.presenter.MvpPresenter;

public interface FavoritePresenter extends MvpPresenter<FavoriteView> {
    void loadFavorites(final FavoriteView view);
}
