/*
 * Filter used by checkFavorite that keeps only favorite names equal to the view's live name, which
 * is read from the view again on every test.
 */
package com.valnebex.dbweathernews.live.presenter;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import com.valnebex.dbweathernews.live.contract.LiveView;

final class LiveNamePredicate<T> implements Predicate<String> {
    final LiveView view;

    @Override
    public final boolean test(String liveName) {
        Intrinsics.checkParameterIsNotNull(liveName, "liveName");
        // areEqual is null-safe, so a null name from the view never matches.
        return Intrinsics.areEqual(liveName, this.view.getLiveName());
    }

    LiveNamePredicate(LiveView view) {
        this.view = view;
    }
}
