/*
 * Kotlin one-argument function bound to a live view, used as the error callback of checkFavorite.
 * invoke casts its argument to Throwable, passes it with the view to DisposableHelper.onError and
 * returns Unit. The reflection overrides only describe the bound target.
 */
package com.valnebex.dbweathernews.live.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import com.valnebex.common.utils.DisposableHelper;
import com.valnebex.common.view.MvpView;
import com.valnebex.dbweathernews.live.contract.LiveView;

final class FetchFavoritesErrorFunction extends FunctionReference implements Function1 {
    FetchFavoritesErrorFunction(LiveView view) {
        // Arity 1, with the view stored as the receiver that reportError later casts to MvpView.
        super(1, view);
    }

    @Override
    public final Object invoke(Object obj) {
        reportError((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(DisposableHelper.class, "dbweathernews_release");
    }

    @Override
    public final String getName() {
        return "onError";
    }

    @Override
    public final String getSignature() {
        return "onError(Lcom/valnebex/dbweatherco" +
                "mmon/view/IView;Ljava/lang/Throwable;)V";
    }

    public final void reportError(Throwable p1) {
        // A null throwable throws here before the helper is reached.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        DisposableHelper.onError((MvpView) this.receiver, p1);
    }
}
