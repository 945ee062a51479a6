/*
 * Action run by loadLive after the load stream terminates, successfully or not, to hide the view's
 * loading indicator.
 */
package com.valnebex.dbweathernews.live.presenter;

import io.reactivex.functions.Action;

import com.valnebex.dbweathernews.live.contract.LiveView;

final class LoadCompleteAction implements Action {
    final LiveView view;

    @Override
    public final void run() {
        view.hideLoading();
    }

    LoadCompleteAction(LiveView view) {
        this.view = view;
    }
}
