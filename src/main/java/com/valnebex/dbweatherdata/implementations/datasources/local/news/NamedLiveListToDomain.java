package com.valnebex.dbweatherdata.implementations.datasources.local.news;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.valnebex.domain.entities.news.Live;
import com.valnebex.dbweatherdata.proxies.local.news.LiveLocal;
import com.valnebex.dbweatherdata.mapper.AlertMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the lives found for a list of names, using the same conversion as AllLiveListToDomain.
 */
final class NamedLiveListToDomain<T, R> implements Function {
    public static final NamedLiveListToDomain INSTANCE = new NamedLiveListToDomain<>();

    @Override
    public Object apply(Object o) {
        return toLiveDomains((List) o);
    }

    public final List<Live> toLiveDomains(final List<LiveLocal> lives) {
        Intrinsics.checkParameterIsNotNull(lives, "lives");
        // Order and length follow the input; an empty list gives an empty list.
        final List<Live> res = new ArrayList<>(lives.size());

        for (final LiveLocal live : lives) {
            res.add(AlertMapper.toSummary(live));
        }

        return res;
    }
}
