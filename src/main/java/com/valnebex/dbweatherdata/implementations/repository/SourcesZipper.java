package com.valnebex.dbweatherdata.implementations.repository;

import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.valnebex.domain.entities.news.Source;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class SourcesZipper<T1, T2, R> implements BiFunction {
    public static final com.valnebex.dbweatherdata.implementations.repository.SourcesZipper INSTANCE;

    /**
     * Copies each locally stored subscribed flag onto the remote sources, pairing the lists by
     * position, not by id. The result is as long as the shorter list: 5 remote and 3 local give 3
     * sources, and remote items past the third are dropped.
     */
    public final List<Source> mergeFavorites(final List<Source> remoteResponse, final List<Source> localResponse) {
        Intrinsics.checkParameterIsNotNull(remoteResponse, "remoteResponse");
        Intrinsics.checkParameterIsNotNull(localResponse, "localResponse");
        Iterable remoteSources = (Iterable) remoteResponse;
        Iterable<Source> localSources = (Iterable) localResponse;
        Iterator remoteIterator = remoteSources.iterator();
        Iterator<Source> localIterator = localSources.iterator();
        int size = Math.min(CollectionsKt.collectionSizeOrDefault(remoteSources, 10), CollectionsKt.collectionSizeOrDefault(localSources, 10));
        ArrayList merged = new ArrayList(size);

        while (remoteIterator.hasNext() && localIterator.hasNext()) {
            Object item = remoteIterator.next();
            Source remote = (Source) item;
            Source local = localIterator.next();
            remote.setSubscribed(local.getSubscribed()); // keep the subscription state stored locally
            merged.add(item);
        }
        return merged;
    }

    @Override
    public Object apply(Object o, Object o2) {
        return mergeFavorites((List<Source>) o, (List<Source>) o2);
    }

    static {
        // The class holds no state, so one shared instance serves every zip.
        SourcesZipper zipper = new SourcesZipper();
        INSTANCE = zipper;
    }
}
