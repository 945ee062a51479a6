/*
 * Reports LOADING to the request-state subject at the moment the lives stream is subscribed,
 * before any data or error arrives. The Subscription it receives is not used.
 */
package com.valnebex.dbweathernews.lives;

import io.reactivex.functions.Consumer;

import com.valnebex.common.utils.RequestState;

import org.reactivestreams.Subscription;

final class LoadingStateAction implements Consumer<Subscription> {
    @Override
    public final void accept(Subscription s) {
        requestStateListener.onNext(RequestState.LOADING);
    }

    LoadingStateAction(io.reactivex.subjects.Subject requestStateListener) {
        this.requestStateListener = requestStateListener;
    }

    final io.reactivex.subjects.Subject requestStateListener;
}
