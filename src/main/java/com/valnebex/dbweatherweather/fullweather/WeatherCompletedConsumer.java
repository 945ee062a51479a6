package com.valnebex.dbweatherweather.fullweather;

import b.b.d.f_2;

import com.valnebex.common.utils.RequestState;
import com.valnebex.weather.model.Weather;

/**
 * Reports COMPLETED for every weather value received. The value itself is ignored.
 */
final class WeatherCompletedConsumer<T> implements f_2<Weather> {

    final b.b.j.a_2<RequestState> listener;

    WeatherCompletedConsumer(b.b.j.a_2<RequestState> listener) {
        this.listener = listener;
    }

    @Override
    public final void a(Weather weather) {
        listener.a(RequestState.COMPLETED);
    }

}
