/*
 * Shared stateless mapper that turns a list of Live into a list of LiveModel in the same order,
 * each built by toLiveModel with true as its second argument.
 */
package com.valnebex.dbweathernews.favorite.presenter;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import com.valnebex.domain.entities.news.Live;
import com.valnebex.dbweathernews.model.ArticleMappingKt;
import com.valnebex.dbweathernews.model.LiveModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class FavoriteMapper<T, R> implements Function {
    public static final FavoriteMapper INSTANCE = new FavoriteMapper<>();

    public final List<LiveModel> mapToFavoriteLives(List<Live> favorites) {
        // The list is presized to the input's size, or to 10 when the input is not a Collection.
        // An empty input gives an empty list.
        Collection<LiveModel> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favorites, 10));
        for (Live live: favorites)
            collection.add(ArticleMappingKt.toLiveModel(live, true));
        return (List<LiveModel>) collection;
    }

    @Override
    public final Object apply(Object e) {
        return mapToFavoriteLives((List<Live>) e);
    }
}
