package com.valnebex.dbweathernews.lives;

import b.b.d.c_2;

import c.a.g;
import c.d.b.j;

import com.valnebex.domain.entities.news.Live;
import com.valnebex.dbweathernews.model.ArticleMappingKt;
import com.valnebex.dbweathernews.model.LiveModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class FavoriteLivesMerger implements c_2 {
    @Override
    public Object a(Object o, Object o1) {
        return mergeFavorites((List) o, (List) o1);
    }

    /**
     * Maps each live to a LiveModel that is flagged when favorites contains its id. Input order
     * and size are kept. Each contains call scans the list, so the cost is lives times favorites.
     */
    public final List<LiveModel> mergeFavorites(List<Live> lives, List<String> favorites) {
        j.b(lives, "lives");
        j.b(favorites, "favorites");
        Iterable iterable = (Iterable) lives;
        Collection collection = new ArrayList(g.a(iterable, 10));
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            Live it = (Live) item;
            collection.add(ArticleMappingKt.toLiveModel(it, favorites.contains(it.getId())));
        }

        return (List) collection;
    }

    public static final FavoriteLivesMerger INSTANCE = new FavoriteLivesMerger();
}
