/*
 * Runs when an add-to-favorites stream is subscribed and shows the view's loading indicator; the
 * Disposable it receives is ignored.
 */
package com.valnebex.dbweathernews.live.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.valnebex.dbweathernews.live.contract.LiveView;

final class AddLoadingConsumer<T> implements Consumer<Disposable> {

    final LiveView view;

    @Override
    public final void accept(Disposable it) {
        view.showLoading();
    }

    AddLoadingConsumer(LiveView view) {
        this.view = view;
    }
}
