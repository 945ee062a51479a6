package com.valnebex.dbweatherweather.fullweather;

import android.arch.lifecycle.MutableLiveData;

import c.d.a.b_2;
import c.d.b.i;
import c.d.b.p;
import c.f.c_2;
import c.k;

import com.valnebex.dbweatherweather.model.WeatherModel;

/**
 * Hands each WeatherModel to MutableLiveData.postValue. That may be called off the main thread,
 * and only the latest of several quick posts is delivered.
 */
final class WeatherLivePoster extends i implements b_2 {
    WeatherLivePoster(MutableLiveData receiver) {
        super(1, receiver);
    }

    @Override
    public final c_2 c() {
        return p.a(MutableLiveData.class);
    }

    @Override
    public final String d() {
        return "postValue";
    }

    @Override
    public final String e() {
        // JVM descriptor of a method taking one Object and returning void.
        return "postValue(Ljava/lang/Object;)V";
    }

    @Override
    public Object a(Object p1) {
        // A value of any other type fails here with ClassCastException.
        postValue((WeatherModel) p1);
        return k.a;
    }

    public final void postValue(WeatherModel p1) {
        ((MutableLiveData) a).postValue(p1);
    }
}
