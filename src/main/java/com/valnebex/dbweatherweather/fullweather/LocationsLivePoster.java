package com.valnebex.dbweatherweather.fullweather;

import android.arch.lifecycle.MutableLiveData;

import c.d.a.b_2;
import c.d.b.i;
import c.d.b.p;
import c.f.c_2;
import c.k;

import com.valnebex.dbweatherweather.model.LocationModel;

import java.util.List;

/**
 * Hands each location list to MutableLiveData.postValue. That may be called off the main thread,
 * and only the latest of several quick posts is delivered.
 */
final class LocationsLivePoster extends i implements b_2 {
    LocationsLivePoster(MutableLiveData receiver) {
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
        // The element type is not checked by this cast. Only the outer List type is.
        postValue((List<LocationModel>) p1);
        return k.a;
    }

    public final void postValue(List<LocationModel> p1) {
        ((MutableLiveData) a).postValue(p1);
    }
}
