/*
 * Rx map function over a list of sources: apply casts the incoming list and hands it to
 * markFavorites, which flags the matching sources and returns them in a new list.
 */
package com.valnebex.dbweatherdata.implementations.repository;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.valnebex.domain.entities.news.Source;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Marks the sources whose ids are in the given list as subscribed.
 */
final class FavoriteMarker<T, R> implements Function {
    final List sourceIds;

    /**
     * Flags are set on the same Source objects in place and only ever to true, so a source that is
     * already subscribed stays subscribed; the result has the input's order and count.
     */
    public final List<Source> markFavorites(List<Source> sources) {
        Intrinsics.checkParameterIsNotNull(sources, "sources");
        // collectionSizeOrDefault takes the input's size as the initial capacity, or 10 if the
        // input is not a Collection.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(sources, 10));
        Iterator iterator = sources.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            Source source = (Source) item;
            if (sourceIds.contains(source.getId())) {
                source.setSubscribed(true);
            }

            destination.add(item);
        }

        return (List) destination;
    }

    FavoriteMarker(List<String> sourceIds) {
        this.sourceIds = sourceIds;
    }

    public Object apply(Object sources) {
        return this.markFavorites((List) sources);
    }
}
