/*
 * Wraps a FavoriteView as a one-argument Kotlin function for the favorites stream. invoke casts
 * the emitted value to a list of LiveModel, passes it to displayFavoriteLives and returns
 * Unit.INSTANCE. getOwner, getName and getSignature describe that target for Kotlin reflection.
 */
package com.valnebex.dbweathernews.favorite.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import com.valnebex.dbweathernews.favorite.view.FavoriteView;
import com.valnebex.dbweathernews.model.LiveModel;

import java.util.List;

// Bound reference to FavoriteView#displayFavoriteLives
final class FavoriteDisplayFunction extends FunctionReference implements Function1 {
    FavoriteDisplayFunction(FavoriteView view) {
        super(1, view);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FavoriteView.class);
    }

    @Override
    public final String getName() {
        return "displayFavoriteLives";
    }

    @Override
    public final String getSignature() {
        return "displayFavoriteLives(Ljava/util/List;)V";
    }

    public final void displayFavoriteLives(List<LiveModel> favorites) {
        ((FavoriteView) receiver).displayFavoriteLives(favorites);
    }

    @Override
    public Object invoke(Object p1) {
        // This cast is unchecked: the element types are not verified here, so a wrong element type
        // only surfaces when the view reads the list.
        displayFavoriteLives((List<LiveModel>) p1);
        return Unit.INSTANCE;
    }
}
