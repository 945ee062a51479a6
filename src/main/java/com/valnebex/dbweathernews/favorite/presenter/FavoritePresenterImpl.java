package com.valnebex.dbweathernews.favorite.presenter;

import b.b.b.c_2;
import b.b.d.g;
import b.b.f_2;

import com.valnebex.dbweathercommon.utils.AppSchedulers;
import com.valnebex.domain.repositories.news.LivesRepository;
import com.valnebex.dbweathernews.favorite.view.FavoritePresenter;
import com.valnebex.dbweathernews.favorite.view.FavoriteView;

import java.util.List;

/**
 * Loads the favorite live names, resolves them into lives, maps them, and hands them to the view.
 */
public final class FavoritePresenterImpl implements FavoritePresenter {
    private final LivesRepository model;
    private final AppSchedulers threads;
    /**
     * Null until loadFavorites has run.
     */
    private c_2 subscription = null;

    public FavoritePresenterImpl(LivesRepository model, AppSchedulers threads) {
        this.model = model;
        this.threads = threads;
    }

    @Override
    public void cleanState() {
        // Lets cleanState run before any load.
        if (subscription != null)
            subscription.L_();
    }

    @Override
    public void loadFavorites(FavoriteView view) {
        // Step order matters: the loading hooks come first, then threads.io(), then the name
        // lookup and mapping, then threads.ui(), so the view callbacks run after mapping.
        f_2 loader = model
                .getFavoriteLiveNames()
                .d(new FavoriteLoadingStart(view))
                .a(new FavoriteLoadingEnd(view))
                .a(threads.io())
                .a(
                        // Resolves the favorite names into their lives
                        new g() {
                            // The whole list of names goes into one getLives call.
                            public final f_2 a(List favoriteNames) {
                                return FavoritePresenterImpl.getModel(FavoritePresenterImpl.this)
                                        .getLives(favoriteNames);
                            }

                            @Override
                            public Object a(Object o) {
                                // Any input that is not a List throws ClassCastException.
                                return a((List) o);
                            }
                        })
                .d(FavoriteMapper.INSTANCE)
                .a(threads.ui());
        subscription =
                loader
                        .a(new FavoriteFunctionConsumer(new FavoriteDisplayFunction(view)),
                                new FavoriteFunctionConsumer(new FavoriteErrorFunction(view)));
    }

    @Override
    public void bind(FavoriteView view) {
        view.setupView();
    }

    // Gives the anonymous function access to the model
    public static final LivesRepository getModel(FavoritePresenterImpl $this) {
        return $this.model;
    }
}
