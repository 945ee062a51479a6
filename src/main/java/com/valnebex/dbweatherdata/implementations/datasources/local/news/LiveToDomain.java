package com.valnebex.dbweatherdata.implementations.datasources.local.news;

import b.b.d.g;

import c.d.b.j;

import com.valnebex.domain.model.news.Live;
import com.valnebex.dbweatherdata.proxies.local.news.LiveLocal;
import com.valnebex.dbweatherdata.mapper.AlertMapper;

/**
 * Maps a single stored live to its domain form.
 */
final class LiveToDomain<T, R> implements g {
    public static final LiveToDomain INSTANCE = new LiveToDomain<>();

    public final Live toLiveDomain(final LiveLocal live) {
        j.b(live, "live");
        return AlertMapper.toSummary(live);
    }

    @Override
    public Object a(Object o) {
        // Any input that is not a LiveLocal throws ClassCastException here.
        return toLiveDomain((LiveLocal) o);
    }
}
