/*
 * Drives one live screen: loads a live by the view's name and shows it, checks whether that name
 * is among the stored favorites, and adds or removes it on toggle. Each operation builds an Rx
 * stream from LivesRepository and wires view callbacks for loading, success and error. It then
 * adds the subscription to one CompositeDisposable, which detach clears. isFavorite is the state
 * the favorite operations share: checkFavorite and the add and remove success callbacks set it,
 * and toggleFavorite reads it.
 */
package com.valnebex.dbweathernews.live.presenter;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.valnebex.dbweatherdata.RxSchedulers;
import com.valnebex.common.utils.DisposableHelper;
import com.valnebex.domain.repositories.news.LivesRepository;
import com.valnebex.domain.entities.requests.news.SourceRequest;
import com.valnebex.dbweathernews.live.contract.LivePresenter;
import com.valnebex.dbweathernews.live.contract.LiveView;

public final class LivePresenterImpl implements LivePresenter {

    private final LivesRepository model;
    private final RxSchedulers threads;
    private final CompositeDisposable disposables;
    /**
     * Cached favorite status of the current live; it starts true, so a toggleFavorite before any
     * check has finished takes the remove path.
     */
    private boolean isFavorite;

    public LivePresenterImpl(LivesRepository model, RxSchedulers threads) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        Intrinsics.checkParameterIsNotNull(threads, "threads");
        this.model = model;
        this.threads = threads;
        disposables = new CompositeDisposable();
        isFavorite = true;
    }

    /**
     * The flag is set before the view callback runs, so the view update happens with the new state
     * already recorded.
     */
    private final void updateFavoriteState(boolean favorite, final Function0<Unit> action) {
        isFavorite = favorite;
        action.invoke();
    }

    @Override
    public void detach() {
        // clear disposes the running subscriptions but keeps the container usable, so later calls
        // are still tracked.
        disposables.clear();
    }

    @Override
    public void loadLive(LiveView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Loading shows on subscribe and hides after the success or error callback has run; each
        // Live is mapped to a LiveModel before display.
        Disposable subscription = model.getLive(view.getLiveName())
                .doOnSubscribe(new LoadLoadingConsumer(view))
                .doAfterTerminate(new LoadCompleteAction(view))
                .map(LiveToModelFunction.INSTANCE)
                .subscribe(new FunctionConsumer(new DisplayLiveFunction(view)),
                        new FunctionConsumer(new LoadErrorFunction(view)));
        Intrinsics.checkExpressionValueIsNotNull(subscription, "model.getLive(view.getLi…splayLive, view::onError)");
        // Tying the subscription to disposables lets detach() end it with the others.
        DisposableHelper.addTo(subscription, disposables);
    }

    @Override
    public void releaseView(LiveView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Only resets the view to its empty state; no subscription is cancelled.
        view.showEmptyState();
    }

    @Override
    public void toggleFavorite(LiveView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Branches on the cached flag, not the repository: after a check finds the name the flag
        // is true and this removes it, and once that removal succeeds the next toggle adds it
        // back.
        if (isFavorite) {
            removeFavorite(view);
        } else {
            addFavorite(view);
        }
    }

    @Override
    public void refreshView(LiveView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.showContent();
    }

    @Override
    public void checkFavorite(LiveView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Emits the favorite names one by one, keeps those equal to the live name and takes the
        // first, giving an empty Maybe when none match.
        Maybe firstElement = model.getFavoriteLives()
                .observeOn(threads.getIoScheduler())
                .flatMapIterable(FavoritesIdentity.INSTANCE)
                .filter(new LiveNamePredicate(view))
                .firstElement();
        Intrinsics.checkExpressionValueIsNotNull(firstElement, "model.getFavoriteLives()\u2026          .firstElement()");
        // isEmpty yields true when no match was found, delivered on the main-thread scheduler for
        // the view calls.
        Single notFound = firstElement.isEmpty()
                .observeOn(threads.getMainThreadScheduler());
        Disposable subscription = notFound.subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean t) {
                // Example: favorites [a, b] and live name b give a match, so t is false, the flag
                // becomes true and the view shows favorite.
                Intrinsics.checkExpressionValueIsNotNull(t, "notFound");
                // t is true when the live is not among the favorites
                updateFavoriteState(!t.booleanValue(), t.booleanValue() ?
                        new ShowNotFavoriteFromCheck(view) :
                        new ShowFavoriteFromCheck(view));
            }
        }, new FunctionConsumer(new FetchFavoritesErrorFunction(view)));
        Intrinsics.checkExpressionValueIsNotNull(subscription, "model.getFavoriteLives()\u2026onError\n                )");
        DisposableHelper.addTo(subscription, disposables);
    }

    @Override
    public void bind(LiveView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Only asks the view to set itself up; nothing is loaded until loadLive or checkFavorite
        // is called.
        view.setupView();
    }

    public final void removeFavorite(LiveView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The request carries the live name with Unit as payload; loading hides on termination,
        // before the success or error callback runs.
        Completable removal = model.removeLiveFromFavorites(new SourceRequest<Unit>(view.getLiveName(), Unit.INSTANCE))
                .doOnSubscribe(new RemoveLoadingConsumer(view))
                .doOnTerminate(new RemoveCompleteAction(view));
        Disposable subscription = removal.subscribe(new Action() {

            @Override
            public final void run() {
                // Only a successful removal clears the flag; on error the flag keeps its value and
                // the error goes to the view.
                updateFavoriteState(false, (new ShowNotFavoriteFromRemove(view)));
            }
        }, new FunctionConsumer(new RemoveFavoriteErrorFunction(view)));

        Intrinsics.checkExpressionValueIsNotNull(subscription, "model.removeLiveFromFavo\u2026vorite) }, view::onError)");
        DisposableHelper.addTo(subscription, disposables);
    }

    public final void addFavorite(LiveView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Mirrors removeFavorite, so the flag becomes true only after the repository completes the
        // add.
        Completable addition = model.addLiveToFavorites(new SourceRequest<Unit>(view.getLiveName(), Unit.INSTANCE))
                .doOnSubscribe(new AddLoadingConsumer(view))
                .doOnTerminate(new AddCompleteAction(view));
        Disposable subscription = addition.subscribe(new Action() {

            @Override
            public final void run() {
                updateFavoriteState(true, (new ShowFavoriteFromAdd(view)));
            }
        }, new FunctionConsumer(new AddFavoriteErrorFunction(view)));

        Intrinsics.checkExpressionValueIsNotNull(subscription, "model.addLiveToFavorites\u2026vorite) }, view::onError)");
        DisposableHelper.addTo(subscription, disposables);
    }
}
