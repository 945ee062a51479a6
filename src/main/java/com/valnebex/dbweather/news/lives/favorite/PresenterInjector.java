/*
 * Assigns the given FavoritePresenter to a fragment's public presenter field, which the fragment
 * reads without null checks.
 */
package com.valnebex.dbweather.news.lives.favorite;

import com.valnebex.dbweathernews.favorite.view.FavoritePresenter;

import org.jetbrains.annotations.NotNull;

public final class PresenterInjector {

    public static void injectPresenter(FavoriteLivesFragment fragment, @NotNull FavoritePresenter presenter) {
        fragment.presenter = presenter;
    }
}
