/*
 * Loads the subscribed news sources, fetches their articles and turns them into news papers sorted
 * by display name for the UI. loadNewsPapers builds an RxJava chain that reports LOADING,
 * COMPLETED and ERROR to a subject the caller supplies. The chain groups articles per source and
 * pushes the sorted list into a PublishRelay. A listener attached in the constructor forwards
 * every relay value to a MutableLiveData through postValue, and getNewsPapers exposes that
 * LiveData. After an error the chain waits until Presenter.refresh emits on the shared refresh
 * subject, and all subscriptions live in one CompositeDisposable that onCleared clears.
 */
package com.valnebex.dbweathernews.newspapers;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.valnebex.dbweatherdata.RxSchedulers;
import com.valnebex.common.utils.DisposableHelper;
import com.valnebex.common.utils.ErrorLogger;
import com.valnebex.common.utils.RequestState;
import com.valnebex.common.view.MvpView;
import com.valnebex.domain.entities.news.Article;
import com.valnebex.domain.entities.news.Source;
import com.valnebex.domain.entities.requests.news.ArticlesRequest;
import com.valnebex.domain.repositories.news.LivesRepository;
import com.valnebex.dbweathernews.model.ArticleMappingKt;
import com.valnebex.dbweathernews.model.NewsPaperModel;
import com.valnebex.dbweathernews.newspapers.contract.NewsPapersPresenter;
import com.valnebex.dbweathernews.newspapers.contract.NewsPapersView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.reactivestreams.Subscription;

public final class NewsPapersViewModel extends ViewModel {
    /**
     * Inner class, so refresh reaches the enclosing view model's refresh subject; one instance is
     * created per view model and handed out by getPresenter.
     */
    public final class Presenter implements NewsPapersPresenter {
        @Override
        public void bind(MvpView view) {
            // NewsPapersPresenter is raw, so bind accepts any MvpView; anything other than a
            // NewsPapersView throws ClassCastException at this cast.
            bindView((NewsPapersView) view);
        }

        public void bindView(NewsPapersView view) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            // Only asks the view to set itself up; news papers reach the view through
            // getNewsPapers, not through this presenter.
            view.setupView();
        }

        /**
         * Only the retryWhen in loadNewsPapers subscribes to this subject, and only after an
         * error, so a refresh sent at any other time is dropped.
         */
        public void refresh() {
            refreshSubject.onNext(Unit.INSTANCE);
        }
    }

    private final LivesRepository model;
    private final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * PublishSubject, so a signal emitted while nothing is subscribed is lost rather than replayed
     * to a later subscriber.
     */
    private final io.reactivex.subjects.PublishSubject<Unit> refreshSubject;

    /**
     * Written only through PostNewsPapersReference with postValue, so the update may come from any
     * thread; getNewsPapers exposes it read-only.
     */
    private final MutableLiveData<List<NewsPaperModel>> newsPapersModels;
    private final Presenter presenter;

    public NewsPapersViewModel(LivesRepository model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        disposables = new io.reactivex.disposables.CompositeDisposable();

        this.model = model;
        refreshSubject = io.reactivex.subjects.PublishSubject.create();

        newsPapersResponseRelay = com.jakewharton.rxrelay2.PublishRelay.create();

        newsPapersModels = new MutableLiveData<>();
        presenter = new Presenter();

        // Subscribed before any load so that no relay value is missed; PublishRelay has no
        // terminal events, so this listener survives errors and repeated loads until onCleared.
        Disposable postNewsPapersResultsListener = newsPapersResponseRelay.subscribe(
                new NewsPapersResultConsumer(new PostNewsPapersReference(newsPapersModels))
        );

        DisposableHelper.addTo(postNewsPapersResultsListener, disposables);
    }

    @Override
    protected void onCleared() {
        // clear disposes the relay listener and every load chain but leaves the container usable
        // for later additions.
        disposables.clear();
    }

    /**
     * Hand-off between the load chains and the LiveData listener; if loadNewsPapers is called more
     * than once, several chains feed it at the same time.
     */
    private final com.jakewharton.rxrelay2.PublishRelay<List<NewsPaperModel>> newsPapersResponseRelay;

    /**
     * Each call subscribes a new chain and adds it to disposables; earlier chains keep running
     * until onCleared. defaultAuthorName is passed to the mapping of every article.
     */
    public final void loadNewsPapers(io.reactivex.subjects.Subject<RequestState> requestStateListener, String defaultAuthorName) {
        Intrinsics.checkParameterIsNotNull(requestStateListener, "requestStateListener");
        Intrinsics.checkParameterIsNotNull(defaultAuthorName, "defaultAuthorName");
        // doOnSubscribe emits LOADING on every subscription, including each resubscription that
        // retryWhen makes. doOnNext emits COMPLETED for every sources list, not when the stream
        // completes.
        Disposable sourcesListener = model.getSubscribedSources()
                .doOnSubscribe(new LoadingConsumer(requestStateListener))
                .doOnNext(new CompletedConsumer(requestStateListener))
                .doOnError(new ErrorConsumer(requestStateListener))
                .observeOn(RxSchedulers.INSTANCE.getIoScheduler())
                // switchMap drops the articles read for an older sources list, which could
                // otherwise emit last
                .switchMap(new Function() {
                    // Called on the io scheduler because of the observeOn before switchMap; each
                    // sources list becomes one ArticlesRequest with Unit as its second argument.
                    public final io.reactivex.Flowable apply(List<Source> sources) {
                        Intrinsics.checkParameterIsNotNull(sources, "sources");

                        return model.getArticles(new ArticlesRequest<Unit>(sources, Unit.INSTANCE));
                    }

                    @Override
                    public Object apply(Object o) {
                        return apply((List<Source>) o);
                    }
                })
                // After an error, waits for the next refresh request before subscribing again
                .retryWhen(new Function<io.reactivex.Flowable<Throwable>, org.reactivestreams.Publisher<?>>() {
                    @Override
                    public final io.reactivex.Flowable<Unit> apply(io.reactivex.Flowable<Throwable> upstream) {
                        Intrinsics.checkParameterIsNotNull(upstream, "upstream");
                        return upstream.flatMap(new Function() {
                            @Override
                            public Object apply(Object o) {
                                return apply((Throwable) o);
                            }

                            public final io.reactivex.Flowable apply(Throwable it) {
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                // LATEST keeps only the newest pending refresh if signals arrive
                                // faster than they are consumed downstream.
                                return refreshSubject.toFlowable(io.reactivex.BackpressureStrategy.LATEST);
                            }
                        });
                    }
                })
                .map(new Function() {
                    @Override
                    public Object apply(Object p1) {
                        return apply((List<Article>) p1);
                    }

                    // Runs once per emitted article list; defaultAuthorName is captured from the
                    // enclosing loadNewsPapers call.
                    public final List<NewsPaperModel> apply(List<Article> articles) {
                        Intrinsics.checkParameterIsNotNull(articles, "articles");

                        return groupArticlesBySource(articles, defaultAuthorName);
                    }
                })
                .map(SortByName.INSTANCE)
                .observeOn(RxSchedulers.INSTANCE.getMainThreadScheduler())
                .subscribe(newsPapersResponseRelay);

        // Registering the chain here is what lets onCleared stop it.
        DisposableHelper.addTo(sourcesListener, disposables);
    }

    public final Presenter getPresenter() {
        return presenter;
    }

    /**
     * Nothing is posted until a load chain emits through the relay, so observers see no value
     * before the first successful load.
     */
    public final LiveData<List<NewsPaperModel>> getNewsPapers() {
        return newsPapersModels;
    }

    // Groups the articles by their source, one news paper per source
    public final List<NewsPaperModel> groupArticlesBySource(List<Article> articles, String defaultAuthorName) {
        Intrinsics.checkParameterIsNotNull(articles, "articles");
        Intrinsics.checkParameterIsNotNull(defaultAuthorName, "defaultAuthorName");
        // Read once per call, so every article in the batch is mapped against the same instant.
        org.threeten.bp.Instant currentTime = org.threeten.bp.ZonedDateTime.now().toInstant();

        // LinkedHashMap keeps sources in first-seen order. For example, articles from sources a,
        // b, a give two groups: a holds the first and third article, b holds the second.
        Map<String, List<Article>> articlesBySource = new LinkedHashMap<>();
        for (Article article : articles) {
            String sourceId = article.getSourceId();
            List<Article> sourceArticles = articlesBySource.get(sourceId);
            if (sourceArticles == null) {
                sourceArticles = new ArrayList<>();
                articlesBySource.put(sourceId, sourceArticles);
            }
            sourceArticles.add(article);
        }

        // collectionSizeOrDefault returns the size of a Collection and 10 otherwise, and is used
        // only as the initial capacity; an empty article list yields an empty result.
        List<NewsPaperModel> newsPapers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(articlesBySource.entrySet(), 10));
        for (Map.Entry<String, List<Article>> entry : articlesBySource.entrySet()) {
            String key = entry.getKey();
            List<Article> value = entry.getValue();
            List newsPaperArticles = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
            for (Article article : value) {
                Intrinsics.checkExpressionValueIsNotNull(currentTime, "currentTime");

                newsPaperArticles.add(ArticleMappingKt.toNewsPaperArticle(article, defaultAuthorName, currentTime));
            }
            // The grouping key, the source id, becomes the paper's first argument; the other
            // arguments are the same for every paper.
            newsPapers.add(new NewsPaperModel(key, 0, newsPaperArticles, 2, null));
        }
        return newsPapers;
    }

    /**
     * Bound function reference of arity 1 whose receiver is the LiveData passed in;
     * NewsPapersResultConsumer calls invoke for each relay value.
     */
    static final class PostNewsPapersReference extends FunctionReference implements Function1 {
        PostNewsPapersReference(MutableLiveData target) {
            super(1, target);
        }

        @Override
        public Object invoke(Object p1) {
            postNewsPapers((List) p1);
            // Returning Unit keeps the result non-null, which the consumer checks after every
            // call.
            return Unit.INSTANCE;
        }

        public final void postNewsPapers(List<NewsPaperModel> newsPapers) {
            ((MutableLiveData) receiver).postValue(newsPapers);
        }

        /**
         * getOwner, getName and getSignature describe the referenced member,
         * MutableLiveData.postValue, for Kotlin reflection and for the reference's string form.
         */
        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
        }

        @Override
        public final String getName() {
            return "postValue";
        }

        @Override
        public final String getSignature() {
            return "postValue(Ljava/lang/Object;)V";
        }
    }

    /**
     * The Subscription itself is ignored; the subject is the one passed to loadNewsPapers and is
     * shared by all three state consumers.
     */
    static final class LoadingConsumer<T> implements Consumer<Subscription> {
        final io.reactivex.subjects.Subject requestStateListener;

        LoadingConsumer(io.reactivex.subjects.Subject requestStateListener) {
            this.requestStateListener = requestStateListener;
        }

        @Override
        public final void accept(Subscription it) {
            requestStateListener.onNext(RequestState.LOADING);
        }
    }

    static final class CompletedConsumer<T> implements Consumer {
        final io.reactivex.subjects.Subject requestStateListener;

        CompletedConsumer(io.reactivex.subjects.Subject requestStateListener) {
            this.requestStateListener = requestStateListener;
        }

        @Override
        public void accept(Object p1) {
            onCompleted((List) p1);
        }

        /**
         * The sources list is ignored; only its arrival matters.
         */
        public final void onCompleted(List<Source> it) {
            requestStateListener.onNext(RequestState.COMPLETED);
        }
    }

    /**
     * Attached before switchMap, so it sees errors from the sources stream but not from
     * getArticles; both kinds still reach retryWhen. It reports ERROR before logging.
     */
    static final class ErrorConsumer<T> implements Consumer<Throwable> {
        final io.reactivex.subjects.Subject requestStateListener;

        ErrorConsumer(io.reactivex.subjects.Subject requestStateListener) {
            this.requestStateListener = requestStateListener;
        }

        @Override
        public final void accept(Throwable it) {
            requestStateListener.onNext(RequestState.ERROR);
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            ErrorLogger.INSTANCE.log(it);
        }
    }

    /**
     * Stateless singleton mapping step that returns a new list sorted by display name; Kotlin's
     * sortedWith is stable, so papers with equal names keep their grouping order.
     */
    static final class SortByName<T, R> implements Function {
        public static final SortByName INSTANCE = new SortByName<>();

        public final List<NewsPaperModel> sortByName(List<NewsPaperModel> newsPapers) {
            Intrinsics.checkParameterIsNotNull(newsPapers, "newsPapers");
            return CollectionsKt.sortedWith(newsPapers, new DisplayNameComparator());
        }

        @Override
        public Object apply(Object p1) {
            return sortByName((List<NewsPaperModel>) p1);
        }

        public static final class DisplayNameComparator<T> implements Comparator<T> {
            @Override
            public final int compare(T a, T b) {
                // compareValues places null display names before non-null ones and otherwise uses
                // natural String order, which is case-sensitive.
                return ComparisonsKt.compareValues(((NewsPaperModel) a).getDisplayName(), ((NewsPaperModel) b).getDisplayName());
            }
        }
    }
}
