/*
 * Wraps an ArticleView as a one-argument Kotlin function for the success path. invoke casts the
 * emitted value to ArticleModel, passes it to the view's displayArticle and returns Unit.INSTANCE.
 * getOwner, getName and getSignature describe that target for Kotlin reflection.
 */
package com.valnebex.dbweathernews.article.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import com.valnebex.dbweathernews.article.view.ArticleView;
import com.valnebex.dbweathernews.model.ArticleModel;

// Bound reference to ArticleView#displayArticle
final class ArticleDisplayFunction extends FunctionReference implements Function1 {
    ArticleDisplayFunction(ArticleView view) {
        // Arity is 1, and the view is stored as the bound receiver that displayArticle casts back.
        super(1, view);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ArticleView.class);
    }

    @Override
    public final String getName() {
        return "displayArticle";
    }

    @Override
    public final String getSignature() {
        return "displayArticle(Lcom/valnebex/dbweathernews/model/ArticleModel;)V";
    }

    public final void displayArticle(ArticleModel article) {
        ((ArticleView) receiver).displayArticle(article);
    }

    @Override
    public Object invoke(Object p1) {
        // A value that is not an ArticleModel fails here with a ClassCastException.
        displayArticle((ArticleModel) p1);
        return Unit.INSTANCE;
    }
}
