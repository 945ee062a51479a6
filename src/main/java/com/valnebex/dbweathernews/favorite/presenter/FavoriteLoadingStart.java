/*
 * Shows the view's loading indicator when a Subscription arrives. Used with doOnSubscribe, it
 * fires once per subscription, before any item arrives.
 */
package com.valnebex.dbweathernews.favorite.presenter;

import io.reactivex.functions.Consumer;

import com.valnebex.dbweathernews.favorite.view.FavoriteView;

import org.reactivestreams.Subscription;

final class FavoriteLoadingStart<T> implements Consumer<Subscription> {
    final FavoriteView view;

    FavoriteLoadingStart(FavoriteView view) {
        this.view = view;
    }

    @Override
    public final void accept(Subscription t) {
        view.showLoading();
    }
}
