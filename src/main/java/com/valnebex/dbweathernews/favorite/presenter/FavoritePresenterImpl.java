/*
 * Loads favorite lives and pushes them to a FavoriteView. loadFavorites resolves each emitted list
 * of favorite names into lives through getLives, maps them to LiveModel lists with FavoriteMapper,
 * and delivers each result on the main-thread scheduler. Results go to displayFavoriteLives, and
 * failures go to the shared onError helper. The loading indicator shows on subscribe and hides on
 * termination.
 */
package com.valnebex.dbweathernews.favorite.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;

import com.valnebex.dbweatherdata.RxSchedulers;
import com.valnebex.domain.repositories.news.LivesRepository;
import com.valnebex.dbweathernews.favorite.view.FavoritePresenter;
import com.valnebex.dbweathernews.favorite.view.FavoriteView;

import java.util.List;

public final class FavoritePresenterImpl implements FavoritePresenter {
    private final LivesRepository model;
    private final RxSchedulers threads;
    private Disposable subscription = null;

    public FavoritePresenterImpl(LivesRepository model, RxSchedulers threads) {
        this.model = model;
        this.threads = threads;
    }

    @Override
    public void detach() {
        // Lets detach run before any load.
        if (subscription != null)
            subscription.dispose();
    }

    @Override
    public void loadFavorites(FavoriteView view) {
        Flowable loader = model
                .getFavoriteLives()
                .doOnSubscribe(new FavoriteLoadingStart(view))
                .doOnTerminate(new FavoriteLoadingEnd(view))
                .observeOn(threads.getIoScheduler())
                .flatMap(
                        // Resolves the favorite names into their lives
                        new Function() {
                            public final Flowable apply(List favoriteNames) {
                                // flatMap subscribes to a new getLives flow for every names list
                                // and merges their outputs, so results from successive lists may
                                // interleave.
                                return FavoritePresenterImpl.getModel(FavoritePresenterImpl.this)
                                        .getLives(favoriteNames);
                            }

                            @Override
                            public Object apply(Object o) {
                                return apply((List) o);
                            }
                        })
                .map(FavoriteMapper.INSTANCE)
                .observeOn(threads.getMainThreadScheduler());
        // Only the latest load's Disposable is kept, and detach disposes that one.
        subscription =
                loader
                        .subscribe(new FavoriteFunctionConsumer(new FavoriteDisplayFunction(view)),
                                new FavoriteFunctionConsumer(new FavoriteErrorFunction(view)));
    }

    @Override
    public void bind(FavoriteView view) {
        view.setupView();
    }

    // Gives the anonymous function access to the model
    public static final LivesRepository getModel(FavoritePresenterImpl presenter) {
        return presenter.model;
    }
}
