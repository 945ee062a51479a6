/*
 * Wraps an ArticleView as a one-argument Kotlin function for the error path. invoke casts the
 * value to Throwable and hands the view and error to the static DisposableHelper.onError. The
 * reflection owner is therefore a package, not ArticleView.
 */
package com.valnebex.dbweathernews.article.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import com.valnebex.common.utils.DisposableHelper;
import com.valnebex.dbweathernews.article.view.ArticleView;

final class ErrorHandlerFunction extends FunctionReference implements Function1 {
    ErrorHandlerFunction(ArticleView view) {
        // Arity is 1, and the view is kept as the bound receiver that showError casts back to
        // ArticleView.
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
        DisposableHelper.onError(((ArticleView) receiver), throwable);
    }

    @Override
    public Object invoke(Object p1) {
        showError((Throwable) p1);
        return Unit.INSTANCE;
    }
}
