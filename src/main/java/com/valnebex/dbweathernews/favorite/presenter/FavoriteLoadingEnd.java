package com.valnebex.dbweathernews.favorite.presenter;

import b.b.d.a_2;

import com.valnebex.dbweathernews.favorite.view.FavoriteView;

/**
 * Hides loading when the step it is attached to fires.
 */
final class FavoriteLoadingEnd implements a_2 {
    final FavoriteView view;

    FavoriteLoadingEnd(FavoriteView view) {
        this.view = view;
    }

    @Override
    public final void a() {
        view.hideLoading();
    }
}
