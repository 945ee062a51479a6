/*
 * Rx action that hides the view's loading indicator once an add-to-favorites stream terminates,
 * whether it completed or failed.
 */
package com.valnebex.dbweathernews.live.presenter;

import io.reactivex.functions.Action;

import com.valnebex.dbweathernews.live.contract.LiveView;

final class AddCompleteAction implements Action {
    final LiveView view;

    @Override
    public final void run() {
        view.hideLoading();
    }

    AddCompleteAction(LiveView view) {
        this.view = view;
    }
}
