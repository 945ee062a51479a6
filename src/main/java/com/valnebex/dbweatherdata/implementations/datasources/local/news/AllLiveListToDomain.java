package com.valnebex.dbweatherdata.implementations.datasources.local.news;

import b.b.d.g;

import c.d.b.j;

import com.valnebex.domain.model.news.Live;
import com.valnebex.dbweatherdata.proxies.local.news.LiveLocal;
import com.valnebex.dbweatherdata.mapper.AlertMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a whole list of stored lives to domain lives for getAllLives.
 */
final class AllLiveListToDomain<T, R> implements g {
    public static final AllLiveListToDomain INSTANCE = new AllLiveListToDomain<>();

    @Override
    public Object a(Object o) {
        // The raw cast means a non-List input throws ClassCastException.
        return toLiveDomains((List) o);
    }

    public final List<Live> toLiveDomains(final List<LiveLocal> lives) {
        j.b(lives, "lives");
        // Output keeps input order and length; an empty list maps to an empty list.
        final List<Live> res = new ArrayList<>(lives.size());

        for (final LiveLocal live : lives) {
            res.add(AlertMapper.toSummary(live));
        }

        return res;
    }
}
