/*
 * Publishes LOADING on the request-state subject when the custom-location weather chain is
 * subscribed. It is attached via doOnSubscribe upstream of retryWhen, so it fires again each time
 * retry() resubscribes.
 */
package com.valnebex.dbweatherweather.fullweather;

import io.reactivex.functions.Consumer;

import com.valnebex.common.utils.RequestState;

import org.reactivestreams.Subscription;

final class LocationLoadingConsumer<T> implements Consumer<Subscription> {

    final io.reactivex.subjects.Subject<RequestState> listener;

    LocationLoadingConsumer(io.reactivex.subjects.Subject<RequestState> listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Subscription subscription) {
        listener.onNext(RequestState.LOADING);
    }

}
