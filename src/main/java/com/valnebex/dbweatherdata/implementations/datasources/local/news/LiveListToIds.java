/*
 * Reduces the stored favorite-live rows to their live id strings, in the same order, for
 * NewsLocalDataSourceImpl.getFavoriteLiveIds.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local.news;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.valnebex.dbweatherdata.models.local.news.FavoriteLive;

import java.util.ArrayList;
import java.util.List;

final class LiveListToIds<T, R> implements Function {
    public static final LiveListToIds INSTANCE = new LiveListToIds<>();

    @Override
    public Object apply(Object o) {
        return toLiveIds((List) o);
    }

    public final List<String> toLiveIds(final List<FavoriteLive> lives) {
        Intrinsics.checkParameterIsNotNull(lives, "lives");
        // Sized to the input, so an empty favorite list gives an empty id list and two favorites
        // give two ids.
        final List<String> res = new ArrayList<>(lives.size());

        for (final FavoriteLive live : lives) {
            res.add(live.getLiveId());
        }

        return res;
    }
}
