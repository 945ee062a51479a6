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
     * Copies each locally stored subscribed flag onto the remote source with the same id. Every
     * remote source is kept, in remote order; one with no stored match keeps its remote flag.
     */
    public final List<Source> mergeFavorites(final List<Source> remoteResponse, final List<Source> localResponse) {
        Intrinsics.checkParameterIsNotNull(remoteResponse, "remoteResponse");
        Intrinsics.checkParameterIsNotNull(localResponse, "localResponse");
        Iterator remoteIterator = remoteResponse.iterator();
        int size = CollectionsKt.collectionSizeOrDefault(remoteResponse, 10);
        ArrayList merged = new ArrayList(size);

        while (remoteIterator.hasNext()) {
            Object item = remoteIterator.next();
            Source remote = (Source) item;
            for (Source local : localResponse) {
                if (remote.getId().equals(local.getId())) {
                    remote.setSubscribed(local.getSubscribed()); // keep the subscription state stored locally
                }
            }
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
