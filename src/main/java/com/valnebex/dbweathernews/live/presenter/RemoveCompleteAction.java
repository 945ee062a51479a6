/*
 * Action run when a remove-from-favorites stream terminates, completed or failed, to hide the
 * view's loading indicator.
 */
package com.valnebex.dbweathernews.live.presenter;

import io.reactivex.functions.Action;

import com.valnebex.dbweathernews.live.contract.LiveView;

final class RemoveCompleteAction implements Action {
    final LiveView view;

    @Override
    public final void run() {
        view.hideLoading();
    }

    RemoveCompleteAction(LiveView view) {
        this.view = view;
    }
}
