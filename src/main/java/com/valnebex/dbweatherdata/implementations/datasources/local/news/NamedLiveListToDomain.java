/*
 * Converts each list of stored lives returned by the DAO's getLives(names) into domain lives, one
 * NewsMapper.toLive call per row and in order. The mapping is the same as AllLiveListToDomain,
 * applied here to a Maybe instead of a Flowable.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local.news;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.valnebex.domain.entities.news.Live;
import com.valnebex.dbweatherdata.mapper.NewsMapper;

import java.util.ArrayList;
import java.util.List;

final class NamedLiveListToDomain<T, R> implements Function {
    public static final NamedLiveListToDomain INSTANCE = new NamedLiveListToDomain<>();

    @Override
    public Object apply(Object o) {
        return toLiveDomains((List) o);
    }

    public final List<Live> toLiveDomains(final List<com.valnebex.dbweatherdata.models.local.news.Live> lives) {
        Intrinsics.checkParameterIsNotNull(lives, "lives");
        // Presized to the row count, so an empty match yields an empty list and not null.
        final List<Live> res = new ArrayList<>(lives.size());

        for (final com.valnebex.dbweatherdata.models.local.news.Live live : lives) {
            res.add(NewsMapper.toLive(live));
        }

        return res;
    }
}
