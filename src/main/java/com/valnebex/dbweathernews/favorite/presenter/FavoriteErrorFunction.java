/*
 * Wraps a FavoriteView as a one-argument Kotlin function for errors. invoke casts the value to
 * Throwable and passes the view and error to the static DisposableHelper.onError, so the
 * reflection owner is a package.
 */
package com.valnebex.dbweathernews.favorite.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import com.valnebex.common.utils.DisposableHelper;
import com.valnebex.dbweathernews.favorite.view.FavoriteView;

final class FavoriteErrorFunction extends FunctionReference implements Function1 {
    FavoriteErrorFunction(FavoriteView view) {
        // Arity is 1, and the view is the bound receiver that showError casts back to
        // FavoriteView.
        super(1, view);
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
        return "onError(Lcom/valnebex/dbweathercommon/view/IView;Ljava/lang/Throwable;)V";
    }

    public final void showError(Throwable throwable) {
        DisposableHelper.onError(((FavoriteView) receiver), throwable);
    }

    @Override
    public Object invoke(Object p1) {
        showError((Throwable) p1);
        return Unit.INSTANCE;
    }
}
