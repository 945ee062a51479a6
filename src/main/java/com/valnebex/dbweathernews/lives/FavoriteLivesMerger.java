package com.valnebex.dbweathernews.lives;

import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.valnebex.domain.entities.news.Live;
import com.valnebex.dbweathernews.model.ArticleMappingKt;
import com.valnebex.dbweathernews.model.LiveModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class FavoriteLivesMerger implements BiFunction {
    @Override
    public Object apply(Object o, Object o1) {
        return mergeFavorites((List) o, (List) o1);
    }

    /**
     * Maps each live to a LiveModel that is flagged when favorites contains its name. Input order
     * and size are kept. Each contains call scans the list, so the cost is lives times favorites.
     */
    public final List<LiveModel> mergeFavorites(List<Live> lives, List<String> favorites) {
        Intrinsics.checkParameterIsNotNull(lives, "lives");
        Intrinsics.checkParameterIsNotNull(favorites, "favorites");
        Iterable iterable = (Iterable) lives;
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            Live it = (Live) item;
            collection.add(ArticleMappingKt.toLiveModel(it, favorites.contains(it.getName())));
        }

        return (List) collection;
    }

    public static final FavoriteLivesMerger INSTANCE = new FavoriteLivesMerger();
}
