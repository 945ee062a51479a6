/*
 * Publishes COMPLETED on the request-state subject for each Weather emitted. requestDefaultWeather
 * attaches it with doOnNext ahead of the map step, so COMPLETED is reported before conversion.
 */
package com.valnebex.dbweatherweather.fullweather;

import io.reactivex.functions.Consumer;

import com.valnebex.common.utils.RequestState;
import com.valnebex.weather.model.Weather;

final class WeatherCompletedConsumer<T> implements Consumer<Weather> {

    final io.reactivex.subjects.Subject<RequestState> listener;

    WeatherCompletedConsumer(io.reactivex.subjects.Subject<RequestState> listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Weather weather) {
        listener.onNext(RequestState.COMPLETED);
    }

}
