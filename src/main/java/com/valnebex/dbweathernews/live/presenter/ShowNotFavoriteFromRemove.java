/*
 * Zero-argument Kotlin function bound to a live view that calls showLiveIsNotFavorite and returns
 * Unit. After a successful removal, removeFavorite passes it to updateFavoriteState, which runs it
 * once the flag is false. The remaining overrides describe the target for Kotlin reflection.
 */
package com.valnebex.dbweathernews.live.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import com.valnebex.dbweathernews.live.contract.LiveView;

final class ShowNotFavoriteFromRemove extends FunctionReference implements Function0 {
    ShowNotFavoriteFromRemove(LiveView view) {
        // Arity 0; the view becomes the receiver that showNotFavorite casts back.
        super(0, view);
    }

    @Override
    public final Object invoke() {
        showNotFavorite();
        return Unit.INSTANCE;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LiveView.class);
    }

    public final void showNotFavorite() {
        ((LiveView) this.receiver).showLiveIsNotFavorite();
    }

    @Override
    public final String getName() {
        return "showLiveIsNotFavorite";
    }

    @Override
    public final String getSignature() {
        return "showLiveIsNotFavorite()V";
    }
}
