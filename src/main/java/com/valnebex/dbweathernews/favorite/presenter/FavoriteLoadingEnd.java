/*
 * An Action that hides the view's loading indicator. Used with doOnTerminate, it runs on both
 * completion and error.
 */
package com.valnebex.dbweathernews.favorite.presenter;

import io.reactivex.functions.Action;

import com.valnebex.dbweathernews.favorite.view.FavoriteView;

final class FavoriteLoadingEnd implements Action {
    final FavoriteView view;

    FavoriteLoadingEnd(FavoriteView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.hideLoading();
    }
}
