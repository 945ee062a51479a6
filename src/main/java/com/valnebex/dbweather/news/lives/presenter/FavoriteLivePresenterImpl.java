/*
 * Presenter for a single live row: it holds one LiveModel and a LivesRepository and flips that
 * live's favorite status. bind asks the view to set itself up, attachView shows the live, and
 * toggleFavorite chooses add or remove from the live's current flag. Each request is a repository
 * call keyed by the live's name. On success, the view's icon is updated and the flag is set; on
 * failure, the Throwable passes through ErrorConsumer and an error handler to
 * DisposableHelper.onError. Subscriptions collect in a CompositeDisposable that detach clears.
 */
package com.valnebex.dbweather.news.lives.presenter;

import com.valnebex.common.utils.DisposableHelper;
import com.valnebex.domain.entities.requests.news.SourceRequest;
import com.valnebex.domain.repositories.news.LivesRepository;
import com.valnebex.dbweather.news.lives.contract.FavoriteLivePresenter;
import com.valnebex.dbweather.news.lives.contract.FavoriteLiveView;
import com.valnebex.dbweathernews.model.LiveModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

public final class FavoriteLivePresenterImpl implements FavoriteLivePresenter {

    private final LiveModel live;
    private final LivesRepository model;

    /**
     * Holds every pending add or remove subscription; clear() disposes them but leaves the
     * container usable, so the presenter accepts new requests after detach.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public FavoriteLivePresenterImpl(LiveModel live, LivesRepository model) {
        this.live = live;
        this.model = model;
    }

    @Override
    public void detach() {
        disposables.clear();
    }

    @Override
    public void attachView(FavoriteLiveView view) {
        view.showLive(live);
    }

    @Override
    public LiveModel getLive() {
        return live;
    }

    /**
     * The flag is read here and changed only when a request succeeds, so a toggle issued while a
     * request is pending repeats the same action.
     */
    @Override
    public void toggleFavorite(FavoriteLiveView view) {
        if (live.isFavorite()) {
            removeFavorite(live, view);
        } else {
            addFavorite(live, view);
        }
    }

    public void addFavorite(LiveModel live, FavoriteLiveView view) {
        // The request carries the live's name with Unit as its payload, and subscribing starts the
        // call. On success the view is updated before the flag is set to true.
        Disposable addFavorite = model.addLiveToFavorites(new SourceRequest<>(live.getName(), Unit.INSTANCE))
                .subscribe(() -> {
                            view.showFavorited();
                            live.setFavorite(true);
                        },
                        new ErrorConsumer(new AddFavoriteErrorHandler(view))
                );
        // Adding the subscription to disposables lets detach dispose it, after which its callbacks
        // are no longer delivered to the view.
        DisposableHelper.addTo(addFavorite, disposables);
    }

    /**
     * Mirrors addFavorite: the same name-keyed request to the remove call, with the flag set to
     * false on success.
     */
    public void removeFavorite(LiveModel live, FavoriteLiveView view) {
        Disposable removeFavorite = model.removeLiveFromFavorites(new SourceRequest<>(live.getName(), Unit.INSTANCE))
                .subscribe(() -> {
                            view.showNotFavorited();
                            live.setFavorite(false);
                        },
                        new ErrorConsumer(new RemoveFavoriteErrorHandler(view))
                );
        DisposableHelper.addTo(removeFavorite, disposables);
    }

    /**
     * Only asks the view to install its listeners; showing the live is the separate attachView
     * call.
     */
    @Override
    public void bind(FavoriteLiveView view) {
        view.setupView();
    }

    /**
     * Function reference with the view as its receiver; handleError passes that view and the
     * Throwable to DisposableHelper.onError, while name, signature and owner only describe the
     * target for Kotlin reflection.
     */
    static final class AddFavoriteErrorHandler extends FunctionReference implements Function1 {
        AddFavoriteErrorHandler(FavoriteLiveView favoriteLiveView) {
            super(1, favoriteLiveView);
        }

        public Unit invoke(Throwable throwable) {
            handleError(throwable);
            return Unit.INSTANCE;
        }

        /**
         * Generic Function1 entry point called by ErrorConsumer; it casts the argument to
         * Throwable and delegates to the typed invoke.
         */
        @Override
        public Object invoke(Object throwable) {
            return invoke((Throwable) throwable);
        }

        @Override
        public final String getName() {
            return "onError";
        }

        @Override
        public final String getSignature() {
            return "onError(Lcom/valnebex/dbweathercommon/view/IView;Ljava/lang/Throwable;)V";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinPackage(DisposableHelper.class, "app_release");
        }

        public final void handleError(@NotNull Throwable p1) {
            // A null error throws here before it can reach DisposableHelper.onError.
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            DisposableHelper.onError((FavoriteLiveView) this.receiver, p1);
        }
    }

    /**
     * Same as AddFavoriteErrorHandler, bound to the view of a remove request; errors go to
     * DisposableHelper.onError unchanged.
     */
    static final class RemoveFavoriteErrorHandler extends FunctionReference implements Function1 {
        RemoveFavoriteErrorHandler(FavoriteLiveView favoriteLiveView) {
            super(1, favoriteLiveView);
        }

        public Unit invoke(Throwable throwable) {
            handleError(throwable);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object throwable) {
            return invoke((Throwable) throwable);
        }

        @Override
        public final String getName() {
            return "onError";
        }

        @Override
        public final String getSignature() {
            return "onError(Lcom/valnebex/dbweathercommon/view/IView;Ljava/lang/Throwable;)V";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinPackage(DisposableHelper.class, "app_release");
        }

        public final void handleError(@NotNull Throwable p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            DisposableHelper.onError((FavoriteLiveView) this.receiver, p1);
        }
    }
}
