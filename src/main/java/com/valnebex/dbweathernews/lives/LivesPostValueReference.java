/*
 * Exposes postValue of one MutableLiveData as a Kotlin one-argument function, so an Rx subscriber
 * can post lists of LiveModel into it. Reflection metadata names the function for Kotlin callers.
 */
package com.valnebex.dbweathernews.lives;

import android.arch.lifecycle.MutableLiveData;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

import com.valnebex.dbweathernews.model.LiveModel;

import java.util.List;

/**
 * Wraps postValue of the given MutableLiveData as a one-argument function. Calling it posts the
 * list and returns Unit.INSTANCE.
 */
final class LivesPostValueReference extends FunctionReference implements kotlin.jvm.functions.Function1 {
    LivesPostValueReference(MutableLiveData liveData) {
        // Arity 1, with the LiveData bound as receiver; invoke reads it back from the receiver
        // field.
        super(1, liveData);
    }

    @Override
    public final String getName() {
        return "postValue";
    }

    public final void invoke(List<LiveModel> p1) {
        ((MutableLiveData<List<LiveModel>>) receiver).postValue(p1);
    }

    @Override
    public final Object invoke(Object p1) {
        // Function1 must return a value, so the void postValue call is followed by returning Unit.
        invoke((List<LiveModel>) p1);
        return Unit.INSTANCE;
    }

    @Override
    public final String getSignature() {
        // JVM descriptor of postValue: it takes one Object and returns void.
        return "postValue(Ljava/lang/Object;)V";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
    }
}
