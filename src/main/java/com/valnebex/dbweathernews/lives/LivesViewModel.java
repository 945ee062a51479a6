/*
 * Loads live entries from a LivesRepository, flags the favorites and exposes the result as
 * LiveData. The constructor subscribes livesSubject to post every list into livesModels, so lists
 * emitted by any later loadLives call reach getLives. loadLives reports LOADING, COMPLETED and
 * ERROR to a caller's subject. It merges favorites on the IO scheduler and delivers the result on
 * the main thread. After an error the chain waits for ViewActions.load to emit on refreshSubject
 * before it subscribes again. onCleared disposes the listener and every load.
 */
package com.valnebex.dbweathernews.lives;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.valnebex.dbweatherdata.RxSchedulers;
import com.valnebex.common.utils.DisposableHelper;
import com.valnebex.common.utils.RequestState;
import com.valnebex.domain.repositories.news.LivesRepository;
import com.valnebex.dbweathernews.lives.contract.LivesPresenter;
import com.valnebex.dbweathernews.lives.contract.LivesView;
import com.valnebex.dbweathernews.model.LiveModel;

import java.util.List;

public final class LivesViewModel extends ViewModel {

    private final LivesRepository model;
    /**
     * Holds the constructor's listener and each loadLives subscription, so both end together in
     * onCleared.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Hot observable whose messages serve as a trigger to retry loading the lives
     */
    private final io.reactivex.subjects.PublishSubject<Unit> refreshSubject;
    /**
     * Receives the loaded lives and forwards them to [livesModels].
     */
    private final com.jakewharton.rxrelay2.PublishRelay<List<LiveModel>> livesSubject;
    /**
     * Written only through postValue, which hands each list to the main thread; exposed read-only
     * by getLives.
     */
    private final MutableLiveData<List<LiveModel>> livesModels;
    private final LivesPresenter actions;

    public final LivesPresenter getActions() {
        return actions;
    }

    public final LiveData<List<LiveModel>> getLives() {
        return livesModels;
    }

    /**
     * Each call starts a new subscription, so two calls run two loads that both feed livesSubject.
     */
    public final void loadLives(io.reactivex.subjects.Subject<RequestState> requestStateListener) {
        // The three actions report LOADING, COMPLETED and ERROR to requestStateListener. Each
        // loaded list is then paired with the favorite ids and merged by FavoriteLivesMerger;
        // switchMap drops the pairing of an older list, which could otherwise arrive last.
        Disposable disposable = model.getAllLives().doOnSubscribe(new LoadingStateAction(requestStateListener)).doOnNext(new LivesLoadedAction(requestStateListener)).doOnError(new LivesErrorAction(requestStateListener)).observeOn(RxSchedulers.INSTANCE.getIoScheduler()).switchMap(new Function() {
            public final io.reactivex.Flowable apply(final List it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // Each favorites emission re-merges the same lives list, so a change to favorites
                // refreshes the flags without fetching lives again.
                return model.getFavoriteLives().map(favorites -> FavoriteLivesMerger.INSTANCE.apply(it, favorites));
            }

            @Override
            public Object apply(Object o) {
                return apply((List) o);
            }
        }).retryWhen(new Function<io.reactivex.Flowable<Throwable>, org.reactivestreams.Publisher<?>>() {
            @Override
            public final io.reactivex.Flowable<Unit> apply(io.reactivex.Flowable<Throwable> upstream) {
                Intrinsics.checkParameterIsNotNull(upstream, "upstream");
                return upstream.flatMap(new Function() {
                    public final io.reactivex.Flowable apply(Throwable it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        // Retry waits for the next refresh. A load() made before any error has no
                        // subscriber here and is dropped. LATEST keeps only the newest trigger
                        // when downstream lags.
                        return refreshSubject.toFlowable(io.reactivex.BackpressureStrategy.LATEST);
                    }

                    @Override
                    public Object apply(Object o) {
                        return apply((Throwable) o);
                    }
                });
            }
        }).observeOn(RxSchedulers.INSTANCE.getMainThreadScheduler()).subscribe(livesSubject);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "model.getAllLives()\n    \u2026be(livesResponseListener)");
        // Registering here ties this load to onCleared.
        DisposableHelper.addTo(disposable, disposables);
    }

    public LivesViewModel(LivesRepository model) {
        super();
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.model = model;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        refreshSubject = io.reactivex.subjects.PublishSubject.create();
        livesSubject = com.jakewharton.rxrelay2.PublishRelay.create();
        livesModels = new MutableLiveData<>();
        actions = new ViewActions();
        // Set up before any load, so the first list emitted by loadLives is already forwarded.
        Disposable disposable = livesSubject.subscribe(new PostValueConsumer(new LivesPostValueReference(this.livesModels)));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "livesResponseListener.su\u2026(_livesModels::postValue)");
        DisposableHelper.addTo(disposable, disposables);
    }

    @Override
    protected void onCleared() {
        // Ends the result listener and every load started by loadLives.
        disposables.clear();
    }

    public final class ViewActions implements LivesPresenter {

        /**
         * Only takes effect while a failed load is waiting inside retryWhen.
         */
        @Override
        public void load() {
            refreshSubject.onNext(Unit.INSTANCE);
        }

        /**
         * Only asks the view to set itself up; loading is not started here.
         */
        @Override
        public void bind(LivesView view) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            view.setupView();
        }
    }
}
