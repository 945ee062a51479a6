/*
 * Zero-argument Kotlin function bound to a live view that calls showLiveIsFavorite and returns
 * Unit. checkFavorite chooses it when the favorites contain the live's name, and
 * updateFavoriteState runs it after setting the flag to true. The remaining overrides describe the
 * target for Kotlin reflection.
 */
package com.valnebex.dbweathernews.live.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import com.valnebex.dbweathernews.live.contract.LiveView;

final class ShowFavoriteFromCheck extends FunctionReference implements Function0 {
    ShowFavoriteFromCheck(LiveView view) {
        // Arity 0; the view becomes the receiver that showFavorite casts back.
        super(0, view);
    }

    @Override
    public final Object invoke() {
        showFavorite();
        return Unit.INSTANCE;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LiveView.class);
    }

    public final void showFavorite() {
        ((LiveView) this.receiver).showLiveIsFavorite();
    }

    @Override
    public final String getName() {
        return "showLiveIsFavorite";
    }

    @Override
    public final String getSignature() {
        return "showLiveIsFavorite()V";
    }
}
