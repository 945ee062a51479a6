package com.valnebex.dbweathernews.favorite.view;

import com.valnebex.dbweathercommon.view.IView;
import com.valnebex.dbweathernews.model.LiveModel;

import java.util.List;

/**
 * Loading state and the mapped favorite lives.
 */
public interface FavoriteView extends IView {
    void displayFavoriteLives(final List<LiveModel> lives);
    void showLoading();
    void hideLoading();

}
