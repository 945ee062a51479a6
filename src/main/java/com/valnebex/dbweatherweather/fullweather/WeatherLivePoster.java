/*
 * Wraps a MutableLiveData as a one-argument Kotlin function reference. Its invoke casts the
 * argument to WeatherModel, posts it and returns Unit. WeatherViewModel wraps it in
 * FunctionConsumer and subscribes it to defaultWeatherResponses, so each default-location result
 * reaches defaultWeatherLive.
 */
package com.valnebex.dbweatherweather.fullweather;

import android.arch.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

import com.valnebex.dbweatherweather.model.WeatherModel;

final class WeatherLivePoster extends FunctionReference implements Function1 {
    WeatherLivePoster(MutableLiveData receiver) {
        super(1, receiver);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
    }

    @Override
    public final String getName() {
        return "postValue";
    }

    @Override
    public final String getSignature() {
        return "postValue(Ljava/lang/Object;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // A value that is not a WeatherModel throws ClassCastException here, before anything is
        // posted.
        postValue((WeatherModel) p1);
        return Unit.INSTANCE;
    }

    public final void postValue(WeatherModel p1) {
        ((MutableLiveData) receiver).postValue(p1);
    }
}
