package com.valnebex.dbweathernews.favorite.presenter;

import b.b.d.f_2;

import com.valnebex.dbweathernews.favorite.view.FavoriteView;

import org.a.d_2;

/**
 * Shows loading when the step it is attached to fires; its argument is ignored.
 */
final class FavoriteLoadingStart<T> implements f_2<d_2> {
    final FavoriteView view;

    FavoriteLoadingStart(FavoriteView view) {
        this.view = view;
    }

    @Override
    public final void a(d_2 t) {
        view.showLoading();
    }
}
