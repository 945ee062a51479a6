/*
 * Maps the one stored live returned by the DAO's getLive to a domain live through
 * NewsMapper.toLive, as the map step of NewsLocalDataSourceImpl.getLive.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local.news;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.valnebex.domain.entities.news.Live;
import com.valnebex.dbweatherdata.mapper.NewsMapper;

final class LiveToDomain<T, R> implements Function {
    public static final LiveToDomain INSTANCE = new LiveToDomain<>();

    public final Live toLiveDomain(final com.valnebex.dbweatherdata.models.local.news.Live live) {
        Intrinsics.checkParameterIsNotNull(live, "live");
        return NewsMapper.toLive(live);
    }

    @Override
    public Object apply(Object o) {
        // Casts the raw input to the stored live type; any other type fails with a
        // ClassCastException.
        return toLiveDomain((com.valnebex.dbweatherdata.models.local.news.Live) o);
    }
}
