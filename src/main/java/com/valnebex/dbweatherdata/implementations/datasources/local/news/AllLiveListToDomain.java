/*
 * Converts each list of stored live rows into domain lives, one NewsMapper.toLive call per row and
 * in the same order. It serves as the map step in NewsLocalDataSourceImpl.getAllLives.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local.news;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.valnebex.domain.entities.news.Live;
import com.valnebex.dbweatherdata.mapper.NewsMapper;

import java.util.ArrayList;
import java.util.List;

final class AllLiveListToDomain<T, R> implements Function {
    /**
     * A shared instance passed to map; it keeps no fields, so every call can reuse it.
     */
    public static final AllLiveListToDomain INSTANCE = new AllLiveListToDomain<>();

    @Override
    public Object apply(Object o) {
        // The raw input is cast to List, so a value of another type fails here with a
        // ClassCastException.
        return toLiveDomains((List) o);
    }

    public final List<Live> toLiveDomains(final List<com.valnebex.dbweatherdata.models.local.news.Live> lives) {
        Intrinsics.checkParameterIsNotNull(lives, "lives");
        final List<Live> res = new ArrayList<>(lives.size());

        for (final com.valnebex.dbweatherdata.models.local.news.Live live : lives) {
            res.add(NewsMapper.toLive(live));
        }

        return res;
    }
}
