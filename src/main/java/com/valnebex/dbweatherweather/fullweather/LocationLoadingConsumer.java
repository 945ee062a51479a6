package com.valnebex.dbweatherweather.fullweather;

import b.b.d.f_2;

import com.valnebex.common.utils.RequestState;

import org.a.d_2;

/**
 * Reports LOADING when a subscription starts. The subscription object itself is not used.
 */
final class LocationLoadingConsumer<T> implements f_2<d_2> {

    final b.b.j.a_2<RequestState> listener;

    LocationLoadingConsumer(b.b.j.a_2<RequestState> listener) {
        this.listener = listener;
    }

    @Override
    public final void a(d_2 subscription) {
        listener.a(RequestState.LOADING);
    }

}
