/*
 * Used as the map step on the DAO's getAllSources stream, it turns each emitted list of
 * LocalSource rows into domain sources with NewsMapper.toSource. The result keeps the input's
 * order and size.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local.news;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.valnebex.domain.entities.news.Source;
import com.valnebex.dbweatherdata.models.local.news.LocalSource;
import com.valnebex.dbweatherdata.mapper.NewsMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps every stored source to a domain source for getSources.
 */
final class SourceListToDomain<T, R> implements Function {
    public static final SourceListToDomain INSTANCE = new SourceListToDomain<>();

    @Override
    public Object apply(Object o) {
        // The untyped input is cast to List, so an emission of another type fails here.
        return toSourceDomains((List) o);
    }

    public final List<Source> toSourceDomains(final List<LocalSource> sources) {
        Intrinsics.checkParameterIsNotNull(sources, "sources");
        // Presized to the input size; an empty row list gives an empty source list.
        final List<Source> res = new ArrayList<>(sources.size());

        for (final LocalSource source : sources) {
            res.add(NewsMapper.toSource(source));
        }

        return res;
    }
}
