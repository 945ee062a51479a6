/*
 * View contract for the favorites screen: render a list of LiveModel and toggle a loading
 * indicator.
 */
package com.valnebex.dbweathernews.favorite.view;

import com.valnebex.common.view.MvpView;
import com.valnebex.dbweathernews.model.LiveModel;

import java.util.List;

public interface FavoriteView extends MvpView {
    void displayFavoriteLives(final List<LiveModel> lives);
    void showLoading();
    void hideLoading();

}
