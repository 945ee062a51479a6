package com.valnebex.dbweatherdata.implementations.datasources.local.news;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.valnebex.domain.entities.news.Live;
import com.valnebex.dbweatherdata.proxies.local.news.LiveLocal;
import com.valnebex.dbweatherdata.mapper.AlertMapper;

/**
 * Maps a single stored live to its domain form.
 */
final class LiveToDomain<T, R> implements Function {
    public static final LiveToDomain INSTANCE = new LiveToDomain<>();

    public final Live toLiveDomain(final LiveLocal live) {
        Intrinsics.checkParameterIsNotNull(live, "live");
        return AlertMapper.toSummary(live);
    }

    @Override
    public Object apply(Object o) {
        // Any input that is not a LiveLocal throws ClassCastException here.
        return toLiveDomain((LiveLocal) o);
    }
}
