/*
 * Operations a presenter calls on the live screen: render a live model, switch between loading,
 * empty and content states, show favorite status, and supply the live's name.
 */
package com.valnebex.dbweathernews.live.contract;

import com.valnebex.common.view.MvpView;
import com.valnebex.dbweathernews.model.LiveModel;

public interface LiveView extends MvpView {
    void displayLive(LiveModel live);
    void showEmptyState();
    void showLoading();
    void hideLoading();
    String getLiveName();
    void showLiveIsNotFavorite();
    void showLiveIsFavorite();
    void showContent();
}
