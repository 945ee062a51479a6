/*
 * Kotlin one-argument function bound to a live view that passes a LiveModel to the view's
 * displayLive and returns Unit. loadLive wraps it in FunctionConsumer as the success callback, so
 * it receives each value after LiveToModelFunction has converted it. The other overrides only name
 * the target for Kotlin reflection.
 */
package com.valnebex.dbweathernews.live.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import com.valnebex.dbweathernews.live.contract.LiveView;
import com.valnebex.dbweathernews.model.LiveModel;

final class DisplayLiveFunction extends FunctionReference implements Function1 {
    DisplayLiveFunction(LiveView view) {
        super(1, view);
    }

    @Override
    public final Object invoke(Object obj) {
        displayLiveModel((LiveModel) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LiveView.class);
    }

    @Override
    public final String getName() {
        return "displayLive";
    }

    @Override
    public final String getSignature() {
        return "displayLive(Lcom/valnebex/dbweatherne" +
                "ws/viewmodels/LiveModel;)V";
    }

    public final void displayLiveModel(LiveModel p1) {
        // A null model throws here instead of reaching the view.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((LiveView) this.receiver).displayLive(p1);
    }
}
