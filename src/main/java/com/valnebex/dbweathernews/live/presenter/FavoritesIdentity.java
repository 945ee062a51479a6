/*
 * Stateless singleton passed to flatMapIterable in checkFavorite; it returns the favorites list
 * unchanged, so each name in the list becomes its own stream item.
 */
package com.valnebex.dbweathernews.live.presenter;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class FavoritesIdentity implements Function {
    public static final FavoritesIdentity INSTANCE = new FavoritesIdentity();

    @Override
    public Object apply(Object o) {
        return identity((List) o);
    }

    public final List<String> identity(List<String> favorites) {
        // Rejects a null list before it is iterated.
        Intrinsics.checkParameterIsNotNull(favorites, "favorites");
        return favorites;
    }

    FavoritesIdentity() {
    }
}
