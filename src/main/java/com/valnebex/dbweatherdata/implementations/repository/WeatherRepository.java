/*
 * Implements the news lives repository over one local and one remote data source, and wraps every
 * operation in Rx schedulers. Writes and plain reads go only to the local source: they run on the
 * computation scheduler and deliver their results on the main thread. The list streams for lives,
 * sources and articles return local data. On each subscription they also start a remote fetch on
 * the IO scheduler and write its result back to the local store; sources are first merged with the
 * subscription flags already stored. Background write subscriptions collect in one
 * CompositeDisposable, and remote fetch errors reach accept, which logs them.
 */
package com.valnebex.dbweatherdata.implementations.repository;

import android.content.Context;
import android.util.Log;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.Single;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.valnebex.domain.entities.news.Article;
import com.valnebex.domain.entities.news.Live;
import com.valnebex.domain.entities.news.Source;
import com.valnebex.domain.entities.requests.news.ArticleRequest;
import com.valnebex.domain.entities.requests.news.ArticlesRequest;
import com.valnebex.domain.entities.requests.news.SourceRequest;
import com.valnebex.domain.entities.requests.news.RequestParams;
import com.valnebex.domain.repositories.news.LivesRepository;
import com.valnebex.dbweatherdata.RxSchedulers;
import com.valnebex.dbweatherdata.implementations.datasources.remote.RemoteDataSource;
import com.valnebex.dbweatherdata.implementations.datasources.remote.news.RemoteDataSourceImpl;
import com.valnebex.dbweatherdata.implementations.datasources.local.NewsLocalDataSource;
import com.valnebex.dbweatherdata.implementations.datasources.local.news.NewsLocalDataSourceImpl;

import org.reactivestreams.Subscription;

import java.util.List;

/**
 * Repository for news sources, articles and lives, backed by a local and a remote data source.
 */
public final class WeatherRepository implements Consumer<Throwable>, LivesRepository {

    /**
     * Shared factory instance; the null marker only selects the public constructor and carries no
     * value.
     */
    public static final WeatherRepository.Factory factory = new WeatherRepository.Factory(null);
    private final RxSchedulers schedulers;
    private final NewsLocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;
    /**
     * Holds the subscriptions of the background local writes started by the save methods, so they
     * can be disposed together; each repository creates its own empty composite.
     */
    private final CompositeDisposable disposables;

    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the local and remote data sources from the context and wires them to the shared
         * RxSchedulers instance; a null context fails the check before any source is created.
         */
        public final LivesRepository create(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            NewsLocalDataSource impl = NewsLocalDataSourceImpl.Companion.create(context);
            RemoteDataSource remote = RemoteDataSourceImpl.FACTORY.create(context);
            return new WeatherRepository(RxSchedulers.INSTANCE, impl, remote, null);
        }

    }

    private WeatherRepository(RxSchedulers schedulers,
                              NewsLocalDataSource local,
                              RemoteDataSource remote) {
        super();
        this.schedulers = schedulers;
        this.localDataSource = local;
        this.remoteDataSource = remote;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Used by the factory; the marker is ignored and the call forwards to the private constructor.
     */
    public WeatherRepository(RxSchedulers schedulers,
                             NewsLocalDataSource local,
                             RemoteDataSource remote,
                             DefaultConstructorMarker marker) {
        this(schedulers, local, remote);
    }

    /**
     * Logs the throwable and returns normally. The three error handler classes route remote fetch
     * failures here, so such a failure is logged and never reaches the subscriber of the returned
     * stream.
     */
    @Override
    public void accept(Throwable throwable) {
        Log.e("dbweather", "Error: " + LivesRepository.class.getSimpleName(), throwable);
    }

    @Override
    public Completable addLiveToFavorites(
            SourceRequest<Unit> request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        return localDataSource.insertFavoriteLive(request)
                .subscribeOn(schedulers.getComputationScheduler())
                .observeOn(schedulers.getMainThreadScheduler());
    }

    /**
     * Passes the request's source unchanged to updateSource, and unsubscribeFromSource makes the
     * same call. Neither method sets the subscribed flag itself, so the source the caller builds
     * decides what is passed on.
     */
    @Override
    public Completable subscribeToSource(
            RequestParams<Source> request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        return localDataSource.updateSource(request.getArg())
                .subscribeOn(schedulers.getComputationScheduler())
                .observeOn(schedulers.getMainThreadScheduler());
    }

    @Override
    public Completable removeLiveFromFavorites(
            SourceRequest<Unit> request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        return localDataSource.deleteFavoriteLive(request)
                .subscribeOn(schedulers.getComputationScheduler())
                .observeOn(schedulers.getMainThreadScheduler());
    }

    @Override
    public Completable unsubscribeFromSource(
            RequestParams<Source> request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        return localDataSource.updateSource(request.getArg())
                .subscribeOn(schedulers.getComputationScheduler())
                .observeOn(schedulers.getMainThreadScheduler());
    }

    /**
     * Fetches the remote sources on the IO scheduler and flags those whose id is in sourcesId. It
     * then passes the whole list to localDataSource.replaceSources. With an empty sourcesId every
     * flag stays as it came from remote.
     */
    @Override
    public Completable defineDefaultSubscribedSources(List<String> sourcesId) {
        Intrinsics.checkParameterIsNotNull(sourcesId, "sourcesId");
        // Order matters: the flags are set on the fetched list before replaceSources runs, so the
        // list handed to the local store already carries the default subscriptions.
        return remoteDataSource.getSources()
                .subscribeOn(schedulers.getIoScheduler())
                .map(new FavoriteMarker(sourcesId))
                .flatMapCompletable(new Function() {
                    public final Completable replaceSources(List<Source> sources) {
                        Intrinsics.checkParameterIsNotNull(sources, "sources");
                        // The replace Completable is subscribed on the computation scheduler, and
                        // the outer Completable completes only when it does; if the remote fetch
                        // fails, the replace is never called.
                        return localDataSource.replaceSources(sources)
                                .subscribeOn(schedulers.getComputationScheduler());
                    }

                    public Object apply(Object received) {
                        return replaceSources((List) received);
                    }
                }).observeOn(schedulers.getMainThreadScheduler());
    }

    /**
     * Reads only the local store, and unlike getAllSources it starts no remote refresh; toFlowable
     * adapts the local result to the interface's Flowable type.
     */
    @Override
    public Flowable<List<Source>> getSubscribedSources() {
        return localDataSource.getSubscribedSources()
                .subscribeOn(schedulers.getComputationScheduler())
                .observeOn(schedulers.getMainThreadScheduler())
                .toFlowable();
    }

    @Override
    public Flowable<List<String>> getFavoriteLives() {
        return localDataSource.getFavoriteLiveIds()
                .subscribeOn(schedulers.getComputationScheduler())
                .observeOn(schedulers.getMainThreadScheduler())
                .toFlowable();
    }

    /**
     * Single-item lookups here and in getArticle read only the local store; nothing is fetched
     * remotely for them.
     */
    @Override
    public Single<Live> getLive(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        return localDataSource.getLive(name)
                .subscribeOn(schedulers.getComputationScheduler())
                .observeOn(schedulers.getMainThreadScheduler());
    }

    @Override
    public Flowable<List<Live>> getLives(List<String> names) {
        Intrinsics.checkParameterIsNotNull(names, "names");
        return localDataSource.getLives(names)
                .subscribeOn(schedulers.getComputationScheduler())
                .observeOn(schedulers.getMainThreadScheduler())
                .toFlowable();
    }

    @Override
    public Single<Article> getArticle(ArticleRequest<Unit> request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        return localDataSource.getArticle(request)
                .subscribeOn(schedulers.getComputationScheduler())
                .observeOn(schedulers.getMainThreadScheduler());
    }

    /**
     * The returned stream is the local lives list, and the remote fetch runs beside it without
     * emitting into it. Each new subscriber starts its own fetch, whose result is only written to
     * the local store through saveLives.
     */
    @Override
    public Flowable<List<Live>> getAllLives() {
        return localDataSource.getAllLives()
                .subscribeOn(schedulers.getComputationScheduler())
                // refresh the local lives from the remote source on subscription
                .doOnSubscribe(new Consumer<Subscription>() {
                    public final void accept(Subscription subscription) {
                        // A failed fetch goes through ConsumerAdapter to GetAllLivesErrorHandler
                        // and is logged by accept; the local stream is not affected.
                        remoteDataSource.getAllLives()
                                .subscribeOn(schedulers.getIoScheduler())
                                .subscribe(new Consumer() {
                                    public void accept(Object received) {
                                        onLives((List) received);
                                    }

                                    public final void onLives(List<Live> lives) {
                                        WeatherRepository repository = WeatherRepository.this;
                                        CompositeDisposable composite = disposables;
                                        List items = lives;
                                        Intrinsics.checkExpressionValueIsNotNull(items, "lives");
                                        // Passes the disposables field, so the write's
                                        // subscription is tracked together with the others.
                                        repository.saveLives(composite, items);
                                    }
                                }, new ConsumerAdapter(new GetAllLivesErrorHandler(WeatherRepository.this)));
                    }
                }).observeOn(schedulers.getMainThreadScheduler());
    }

    @Override
    public Flowable<List<Source>> getAllSources() {
        return localDataSource.getSources()
                .subscribeOn(schedulers.getComputationScheduler())
                // refresh the local sources from the remote source on subscription
                .doOnSubscribe(new Consumer<Subscription>() {
                    public final void accept(Subscription subscription) {
                        // zipWith waits for one list from each side and hands the pair to
                        // SourcesZipper, which copies the stored subscribed flags onto the remote
                        // list by id. Example: remote [a off, b off] and local [b on] give [a off,
                        // b on], and that list is then inserted. Without the merge, the inserted
                        // list would carry only the remote flags.
                        remoteDataSource.getSources()
                                .subscribeOn(schedulers.getIoScheduler())
                                .zipWith(localDataSource.getSources()
                                        .subscribeOn(schedulers.getComputationScheduler()), SourcesZipper.INSTANCE)
                                .subscribe(new Consumer() {
                                    public void accept(Object received) {
                                        onSources((List) received);
                                    }

                                    public final void onSources(List<Source> sources) {
                                        WeatherRepository repository = WeatherRepository.this;
                                        CompositeDisposable composite = disposables;
                                        List items = sources;
                                        Intrinsics.checkExpressionValueIsNotNull(items, "sources");
                                        // The merged list, with its remote order and stored flags,
                                        // is written to the local store in the background.
                                        repository.saveSources(composite, items);
                                    }
                                }, new ConsumerAdapter(new GetSourcesErrorHandler(WeatherRepository.this)));
                    }
                })
                .observeOn(schedulers.getMainThreadScheduler());
    }

    /**
     * Local articles are selected by the whole request, and the remote refresh by the ids of its
     * sources. Every subscription starts a new remote fetch.
     */
    @Override
    public Flowable<List<Article>> getArticles(ArticlesRequest<Unit> request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        return localDataSource.getArticles(request)
                .subscribeOn(schedulers.getComputationScheduler())
                // refresh the local articles from the remote source on subscription
                .doOnSubscribe(new Consumer<Subscription>() {
                    public final void accept(Subscription subscription) {
                        // The remote call takes only the ids joined by sourceIds, not the whole
                        // request, so no other field of the request is sent remotely.
                        remoteDataSource.getArticles(sourceIds(request))
                                .subscribeOn(schedulers.getIoScheduler())
                                .subscribe(new Consumer() {
                                    public void accept(Object received) {
                                        onArticles((List) received);
                                    }

                                    public final void onArticles(List<Article> articles) {
                                        WeatherRepository repository = WeatherRepository.this;
                                        CompositeDisposable composite = disposables;
                                        List items = articles;
                                        Intrinsics.checkExpressionValueIsNotNull(items, "articles");
                                        // Inserts the fetched articles in the background; a
                                        // failure is logged by UpdateSubscriber and never reaches
                                        // the returned stream.
                                        repository.saveArticles(composite, items);
                                    }
                                }, new ConsumerAdapter(new GetArticlesErrorHandler(WeatherRepository.this)));
                    }
                })
                .observeOn(schedulers.getMainThreadScheduler());
    }

    /**
     * The ids of the request's sources, comma-separated, as the remote articles call takes them.
     */
    private static String sourceIds(ArticlesRequest<Unit> request) {
        // Example: sources with ids x and y give "x,y". A comma is added only before the second
        // and later ids, so no separator trails the last one.
        StringBuilder ids = new StringBuilder();
        for (Source source : request.getSources()) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(source.getId());
        }
        return ids.toString();
    }

    /**
     * Each save subscribes the insert on the computation scheduler and adds the returned
     * UpdateSubscriber, which is itself a Disposable, to the given composite. The parameter
     * shadows the field; every caller here passes the field itself.
     */
    private final void saveSources(CompositeDisposable disposables, List<Source> sources) {
        disposables.add(localDataSource.insertSources(sources)
                .subscribeOn(schedulers.getComputationScheduler())
                .subscribeWith(new UpdateSubscriber()));
    }

    private final void saveArticles(CompositeDisposable disposables, List<Article> articles) {
        disposables.add(localDataSource.insertArticles(articles)
                        .subscribeOn(schedulers.getComputationScheduler())
                        .subscribeWith(new UpdateSubscriber()));
    }

    private final void saveLives(CompositeDisposable disposables, List<Live> lives) {
        disposables.add(localDataSource.insertLives(lives)
                        .subscribeOn(schedulers.getComputationScheduler())
                        .subscribeWith(new UpdateSubscriber()));
    }

    /**
     * Terminal observer for the background inserts. It only logs on error or on completion, so a
     * failed insert never propagates to the streams returned to callers.
     */
    private final class UpdateSubscriber extends DisposableCompletableObserver {

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            Log.e("dbweather", "Error: " + LivesRepository.class.getSimpleName(), e);
        }

        @Override
        public void onComplete() {
            Log.i("dbweather", "Update of data done in " + LivesRepository.class.getSimpleName());
        }
    }
}
