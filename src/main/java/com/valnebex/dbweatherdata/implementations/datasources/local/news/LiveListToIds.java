package com.valnebex.dbweatherdata.implementations.datasources.local.news;

import b.b.d.g;

import c.d.b.j;

import com.valnebex.dbweatherdata.proxies.local.news.FavoriteLive;

import java.util.ArrayList;
import java.util.List;

/**
 * Reduces favorite lives to their ids only.
 */
final class LiveListToIds<T, R> implements g {
    public static final LiveListToIds INSTANCE = new LiveListToIds<>();

    @Override
    public Object a(Object o) {
        return toLiveIds((List) o);
    }

    /**
     * Returns one live_id per entry, in input order; duplicates are kept and an empty list gives
     * an empty list.
     */
    public final List<String> toLiveIds(final List<FavoriteLive> lives) {
        j.b(lives, "lives");
        final List<String> res = new ArrayList<>(lives.size());

        for (final FavoriteLive live : lives) {
            res.add(live.getLive_id());
        }

        return res;
    }
}
