/*
 * Presenter contract for a single live screen: loading the live, toggling or checking its favorite
 * status, and resetting or refreshing the view.
 */
package com.valnebex.dbweathernews.live.contract;

import com.valnebex.common.presenter.MvpPresenter;

public interface LivePresenter extends MvpPresenter<LiveView> {
    void loadLive(LiveView view);
    void releaseView(LiveView view);
    void toggleFavorite(LiveView view);
    void refreshView(LiveView view);
    void checkFavorite(LiveView view);
}
