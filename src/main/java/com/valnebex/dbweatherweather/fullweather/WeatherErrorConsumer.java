package com.valnebex.dbweatherweather.fullweather;

import b.b.d.f_2;

import c.d.b.j;

import com.valnebex.common.utils.ErrorLogger;
import com.valnebex.common.utils.RequestState;

/**
 * ERROR is reported to the listener first. Then the throwable is logged, with the logger's second
 * argument left at its default.
 */
final class WeatherErrorConsumer<T> implements f_2<Throwable> {

    final b.b.j.a_2<RequestState> listener;

    WeatherErrorConsumer(b.b.j.a_2<RequestState> listener) {
        this.listener = listener;
    }

    @Override
    public final void a(Throwable it) {
        listener.a(RequestState.ERROR);

        final ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        j.a(it, "it");
        ErrorLogger.log$default(errorLogger, it, null, 2, null);
    }

}
