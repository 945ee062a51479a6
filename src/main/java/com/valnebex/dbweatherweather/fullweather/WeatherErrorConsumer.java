/*
 * Handles a failed default-location weather request. requestDefaultWeather attaches it with
 * doOnError after the map step, so it pushes ERROR to the request-state subject and then passes
 * the Throwable to ErrorLogger.
 */
package com.valnebex.dbweatherweather.fullweather;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.valnebex.common.utils.ErrorLogger;
import com.valnebex.common.utils.RequestState;

final class WeatherErrorConsumer<T> implements Consumer<Throwable> {

    final io.reactivex.subjects.Subject<RequestState> listener;

    WeatherErrorConsumer(io.reactivex.subjects.Subject<RequestState> listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Throwable it) {
        listener.onNext(RequestState.ERROR);

        // ERROR is already published, so a null throwable still leaves the listener in ERROR
        // before this check throws.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        ErrorLogger.INSTANCE.log(it);
    }

}
