package com.valnebex.dbweathernews.newspapers;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import b.b.b.c_2;
import b.b.d.f_2;

import com.valnebex.common.utils.AppSchedulers;
import com.valnebex.common.utils.DisposableHelper;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads articles for the subscribed sources, groups them into one paper per source, sorts them by
 * display name, and publishes them through getNewsPapers. Every subscription goes into disposables
 * and is released in onCleared.
 */
public final class NewsPapersViewModel extends ViewModel {
    public final class Presenter implements NewsPapersPresenter {
        @Override
        public void bindView(MvpView view) {
            // Bridges the untyped contract method to the typed one; a view that is not a
            // NewsPapersView fails here with ClassCastException.
            bindView((NewsPapersView) view);
        }

        public void bindView(NewsPapersView view) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            view.setupView();
        }

        /**
         * The error handling in loadNewsPapers waits on refreshSubject, so calling this is what
         * restarts a load that failed.
         */
        public void refresh() {
            b.b.j.b_2<Unit> currentRefreshListener = refreshSubject;
            currentRefreshListener.a(Unit.INSTANCE);
        }
    }

    private final LivesRepository model;
    private final b.b.b.b_2 disposables;
    private final b.b.j.b_2<Unit> refreshSubject;

    private final MutableLiveData<List<NewsPaperModel>> newsPapersModels;
    private final Presenter presenter;

    public NewsPapersViewModel(LivesRepository model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        disposables = new b.b.b.b_2();

        this.model = model;
        refreshSubject = b.b.j.b_2.a();

        // Must be assigned before the result listener below subscribes to it.
        newsPapersResponseRelay = com.d.a.b_2.a();

        newsPapersModels = new MutableLiveData<>();
        presenter = new Presenter();

        // Every list reaching the relay is posted to newsPapersModels, which is what getNewsPapers
        // observers see.
        c_2 postNewsPapersResultsListener = newsPapersResponseRelay.a(
                (f_2) new NewsPapersResultConsumer(new NewsPapersViewModel$1(newsPapersModels))
        );

        DisposableHelper.addTo(postNewsPapersResultsListener, disposables);
    }

    @Override
    protected void onCleared() {
        // Stops the result listener and every load started by loadNewsPapers, since all of them
        // were added to disposables.
        disposables.c();
    }

    private final com.d.a.b_2<List<NewsPaperModel>> newsPapersResponseRelay;

    /**
     * Each call starts another independent load and keeps it until onCleared; calling twice leaves
     * both running. The state hooks sit on the sources stream, so COMPLETED is reported once a
     * sources list arrives, before its articles are loaded.
     */
    public final void loadNewsPapers(b.b.j.a_2<RequestState> requestStateListener, String defaultAuthorName) {
        Intrinsics.checkParameterIsNotNull(requestStateListener, "requestStateListener");
        Intrinsics.checkParameterIsNotNull(defaultAuthorName, "defaultAuthorName");
        c_2 sourcesListener = model.getSubscribedSources()
                .d((f_2) new NewsPapersViewModel$LoadingConsumer(requestStateListener))
                .a((f_2) new NewsPapersViewModel$CompletedConsumer(requestStateListener))
                .b((f_2) new NewsPapersViewModel$ErrorConsumer(requestStateListener))
                .a(AppSchedulers.INSTANCE.io())
                .a((b.b.d.g) new b.b.d.g() {
                    public final b.b.f_2 a(List<Source> sources) {
                        Intrinsics.checkParameterIsNotNull(sources, "sources");

                        // One request covers all subscribed sources; Unit carries no extra
                        // parameter.
                        return model.loadLiveArticles(new ArticlesRequest<Unit>(sources, Unit.INSTANCE));
                    }

                    @Override
                    public Object a(Object o) {
                        return a((List<Source>) o);
                    }
                })
                // After an error, waits for the next refresh request before subscribing again
                .f((b.b.d.g) new b.b.d.g<b.b.f_2<Throwable>, org.a.b_2<?>>() {
                    @Override
                    public final b.b.f_2<Unit> a(b.b.f_2<Throwable> upstream) {
                        Intrinsics.checkParameterIsNotNull(upstream, "upstream");
                        return upstream.a((b.b.d.g) new b.b.d.g() {
                            @Override
                            public Object a(Object o) {
                                return a((Throwable) o);
                            }

                            public final b.b.f_2 a(Throwable it) {
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                b.b.j.b_2<Unit> currentRefreshListener = refreshSubject;
                                return currentRefreshListener.a(b.b.a_2.LATEST);
                            }
                        });
                    }
                })
                .d((b.b.d.g) new b.b.d.g() {
                    @Override
                    public Object a(Object p1) {
                        return a((List<Article>) p1);
                    }

                    public final List<NewsPaperModel> a(List<Article> articles) {
                        Intrinsics.checkParameterIsNotNull(articles, "articles");

                        // defaultAuthorName is fixed at the call to loadNewsPapers and used for
                        // every article in every later result.
                        return groupArticlesBySource(articles, defaultAuthorName);
                    }
                })
                .d((b.b.d.g) NewsPapersViewModel$SortByName.INSTANCE)
                .a(AppSchedulers.INSTANCE.main())
                .e((f_2) newsPapersResponseRelay);

        DisposableHelper.addTo(sourcesListener, disposables);
    }

    public final Presenter getPresenter() {
        return presenter;
    }

    public final LiveData<List<NewsPaperModel>> getNewsPapers() {
        return (LiveData<List<NewsPaperModel>>) newsPapersModels;
    }

    // Groups the articles by their source, one news paper per source
    public final List<NewsPaperModel> groupArticlesBySource(List<Article> articles, String defaultAuthorName) {
        Intrinsics.checkParameterIsNotNull(articles, "articles");
        Intrinsics.checkParameterIsNotNull(defaultAuthorName, "defaultAuthorName");
        // Taken once per grouping so every article in a batch is mapped against the same time.
        org.b.a.e_2 currentTime = org.b.a.p.a().k();

        // Keeps sources in first-seen order. For example, articles from sources x, y, x give two
        // entries, with x holding two articles. An empty article list yields an empty result.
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

        // Sized to the number of sources, because entrySet is a collection; 10 is used only for
        // non-collections.
        List<NewsPaperModel> newsPapers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(articlesBySource.entrySet(), 10));
        for (Map.Entry<String, List<Article>> entry : articlesBySource.entrySet()) {
            String key = entry.getKey();
            List<Article> value = entry.getValue();
            List newsPaperArticles = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
            for (Article article : value) {
                Intrinsics.checkExpressionValueIsNotNull(currentTime, "currentTime");

                newsPaperArticles.add(ArticleMappingKt.toNewsPaperArticle(article, defaultAuthorName, currentTime));
            }
            newsPapers.add(new NewsPaperModel(key, 0, newsPaperArticles, 2, null));
        }
        return newsPapers;
    }
}
