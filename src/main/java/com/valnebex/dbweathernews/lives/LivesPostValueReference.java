package com.valnebex.dbweathernews.lives;

import android.arch.lifecycle.MutableLiveData;

import c.d.b.i;
import c.d.b.p;
import c.f.c_2;
import c.k;

import com.valnebex.dbweathernews.model.LiveModel;

import java.util.List;

/**
 * Wraps postValue of the given MutableLiveData as a one-argument function. Calling it posts the
 * list and returns k.a.
 */
final class LivesPostValueReference extends i implements c.d.a.b_2 {
    LivesPostValueReference(MutableLiveData liveData) {
        super(1, liveData);
    }

    @Override
    public final String d() {
        return "postValue";
    }

    public final void a(List<LiveModel> p1) {
        ((MutableLiveData<List<LiveModel>>) a).postValue(p1);
    }

    @Override
    public final Object a(Object p1) {
        a((List<LiveModel>) p1);
        return k.a;
    }

    @Override
    public final String e() {
        return "postValue(Ljava/lang/Object;)V";
    }

    @Override
    public final c_2 c() {
        return p.a(MutableLiveData.class);
    }
}
