/*
 * Implements the local news store over a news database. Reads ask the database's DAO for stored
 * rows and map each emission to domain entities through the stateless mappers in this package.
 * Writes convert domain objects to stored entities and pass them to the DAO inside
 * Completable.fromAction, so nothing is written until the returned Completable is subscribed, and
 * the write repeats on each subscription. Factory.create builds instances from an Android Context,
 * and the database field is the only state shared by the methods.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local.news;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.valnebex.domain.entities.news.Article;
import com.valnebex.domain.entities.news.Live;
import com.valnebex.domain.entities.news.Source;
import com.valnebex.domain.entities.requests.news.ArticleRequest;
import com.valnebex.domain.entities.requests.news.ArticlesRequest;
import com.valnebex.domain.entities.requests.news.SourceRequest;
import com.valnebex.dbweatherdata.models.local.news.FavoriteLive;
import com.valnebex.dbweatherdata.models.local.news.LocalSource;
import com.valnebex.dbweatherdata.implementations.datasources.local.NewsLocalDataSource;
import com.valnebex.dbweatherdata.implementations.datasources.local.news.room.LocalNewsDatabase;
import com.valnebex.dbweatherdata.implementations.datasources.local.news.room.NewsDao;

import java.util.ArrayList;
import java.util.List;

public final class NewsLocalDataSourceImpl implements NewsLocalDataSource {
    /**
     * The factory, reached as NewsLocalDataSourceImpl.Companion; its null marker argument only
     * selects the public constructor.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Set once and read by every method to reach the DAO. Reads fetch the DAO when they are
     * called; writes fetch it only when their Completable runs.
     */
    private final LocalNewsDatabase database;

    private NewsLocalDataSourceImpl(LocalNewsDatabase database) {
        this.database = database;
    }

    /**
     * The marker is ignored and the call just forwards to the private constructor, so null is an
     * acceptable marker.
     */
    public NewsLocalDataSourceImpl(LocalNewsDatabase database, DefaultConstructorMarker marker) {
        this(database);
    }

    public static final class Factory {
        private Factory() {}

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the database from the given context and wraps it in a new instance; a null
         * context fails the check first.
         */
        public final NewsLocalDataSource create(final Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            final LocalNewsDatabase database = LocalNewsDatabase.companion.create(context);
            return new NewsLocalDataSourceImpl(database);
        }
    }

    /**
     * Copies seven fields of the domain article into a new stored article, in the order the stored
     * constructor takes them; only insertArticles uses it.
     */
    private com.valnebex.dbweatherdata.models.local.news.Article toArticleEntity(Article article) {
        return new com.valnebex.dbweatherdata.models.local.news.Article(
          article.getSourceId(),
          article.getAuthor(),
          article.getTitle(),
          article.getDescription(),
          article.getUrl(),
          article.getUrlToImage(),
          article.getPublishedAt()
        );
    }

    /**
     * Only the name and URL carry over into the stored live.
     */
    private com.valnebex.dbweatherdata.models.local.news.Live toLiveEntity(Live live) {
        return new com.valnebex.dbweatherdata.models.local.news.Live(
          live.getName(),
          live.getUrl()
        );
    }

    /**
     * Copies all eight source fields, including the subscribed flag, so updateSource,
     * insertSources and replaceSources all store the subscription state too.
     */
    private LocalSource toSourceEntity(Source source) {
        return new LocalSource(
          source.getId(),
          source.getName(),
          source.getDescription(),
          source.getUrl(),
          source.getCategory(),
          source.getLanguage(),
          source.getCountry(),
          source.getSubscribed()
        );
    }

    @Override
    public Completable updateSource(final Source source) {
        // The DAO update runs on each subscription. If it throws, the subscriber receives the
        // exception as an error instead of it escaping this method.
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public void run() {
                database.getNewsDao().updateSource(toSourceEntity(source));
            }
        });
        // Throws if the built Completable is null; the same guard follows every stream built in
        // this class, and its string is only the failure message.
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026ource(source.toProxy()) }");
        return completable;
    }

    @Override
    public Completable insertFavoriteLive(final SourceRequest<Unit> request) {
        // Both this insert and the matching delete are deferred, so their order is set by when
        // they are subscribed, not by when they are built.
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public void run() {
                // The request name fills both FavoriteLive fields; deleteFavoriteLive builds the
                // entry the same way so both refer to the same stored row.
                database.getNewsDao().insertFavoriteLive(new FavoriteLive(request.getName(), request.getName()));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026st.name, request.name)) }");
        return completable;
    }

    @Override
    public Completable insertArticles(final List<Article> articles) {
        // A null list is rejected now, at call time, before the deferred action exists.
        Intrinsics.checkParameterIsNotNull(articles, "articles");
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public void run() {
                NewsDao newsDao = database.getNewsDao();
                // The list is presized to the article count, or to 10 when articles is not a
                // Collection; for three articles it starts with room for three.
                List<com.valnebex.dbweatherdata.models.local.news.Article> proxies = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(articles, 10));
                for (Article article : articles) {
                    proxies.add(toArticleEntity(article));
                }
                // The DAO receives the whole converted list in one call, so if converting any
                // article throws, the DAO is never reached.
                newsDao.insertArticles(proxies);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026-> article.toProxy() }) }");
        return completable;
    }

    @Override
    public Flowable<List<Source>> getSources() {
        // Each list the DAO stream emits is mapped to domain sources, and errors from the DAO pass
        // through unchanged.
        Flowable<List<Source>> sources = database.getNewsDao().getAllSources()
          .map(SourceListToDomain.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(sources, "db.newsDao().getSources(\u2026 -> source.toDomain() } }");
        return sources;
    }

    @Override
    public Flowable<List<Article>> getArticles(ArticlesRequest<Unit> request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        NewsDao newsDao = database.getNewsDao();
        // The DAO filter key is each source's name; for sources named A and B, the DAO receives
        // [A, B].
        Iterable<Source> sources = request.getSources();
        List<String> sourceIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sources, 10));
        for (Source source : sources) {
            sourceIds.add(source.getName());
        }
        // An empty source list still queries the DAO, with an empty key list.
        Flowable<List<Article>> articles = newsDao.getArticles(sourceIds)
          .map(ArticleListToDomain.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(articles, "db.newsDao().getArticles\u2026> article.toDomain()  } }");
        return articles;
    }

    @Override
    public Single<Article> getArticle(ArticleRequest<Unit> request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        // The article is looked up by the request's source name and article URL together, and only
        // that single result is mapped.
        Single<Article> article = database.getNewsDao().getArticle(request.getName(), request.getUrl())
          .map(ArticleToDomain.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(article, "db.newsDao().getArticle(\u2026e -> article.toDomain() }");
        return article;
    }

    @Override
    public Single<Live> getLive(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        // The name is used as given to find the stored live.
        Single<Live> live = database.getNewsDao().getLive(name)
          .map(LiveToDomain.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(live, "db.newsDao().getLive(nam\u2026live -> live.toDomain() }");
        return live;
    }

    @Override
    public Completable deleteFavoriteLive(final SourceRequest<Unit> request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        // The delete runs only when subscribed. To remove a favorite, subscribe after the matching
        // insert's Completable has completed.
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public void run() {
                // Must build FavoriteLive exactly as insertFavoriteLive does, with the name in
                // both fields, to match the entry that was inserted.
                database.getNewsDao().deleteFavoriteLive(new FavoriteLive(request.getName(), request.getName()));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026st.name, request.name)) }");
        return completable;
    }

    @Override
    public Completable insertSources(final List<Source> sources) {
        // A null list is rejected at call time, before any conversion.
        Intrinsics.checkParameterIsNotNull(sources, "sources");
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public void run() {
                NewsDao newsDao = database.getNewsDao();
                List<LocalSource> proxies = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sources, 10));
                for (Source source : sources) {
                    proxies.add(toSourceEntity(source));
                }
                // Rows are built exactly as in replaceSources; the two methods differ only in
                // which DAO method gets the list.
                newsDao.insertSources(proxies);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026 -> source.toProxy() }) }");
        return completable;
    }

    /**
     * Only rows stored with the subscribed flag set are read. That flag is the one toSourceEntity
     * copies from Source.getSubscribed, so updateSource is how a subscription change reaches this
     * list.
     */
    @Override
    public Maybe<List<Source>> getSubscribedSources() {
        // The DAO's default: subscribed sources only
        Maybe<List<Source>> res = database.getNewsDao().getSubscribedSources(true)
          .map(SubscribedSourceListToDomain.INSTANCE);

        Intrinsics.checkExpressionValueIsNotNull(res, "db.newsDao().getSubscrib\u2026 -> source.toDomain() } }");
        return res;
    }

    @Override
    public Flowable<List<Live>> getAllLives() {
        // Lives that insertLives wrote hold only the name and URL that toLiveEntity copied.
        Flowable<List<Live>> lives = database.getNewsDao().getAllLives()
          .map(AllLiveListToDomain.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(lives, "db.newsDao().getAllLives\u2026ve -> live.toDomain() } }");
        return lives;
    }

    @Override
    public Maybe<List<Live>> getLives(List<String> names) {
        // The names go to the DAO unchanged, and the stored name they can match is the one
        // insertLives copies from Live.getName.
        Maybe<List<Live>> lives = database.getNewsDao().getLives(names).map(NamedLiveListToDomain.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(lives, "db.newsDao().getLives(na\u2026ve -> live.toDomain() } }");
        return lives;
    }

    @Override
    public Completable insertLives(final List<Live> lives) {
        Intrinsics.checkParameterIsNotNull(lives, "lives");
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public void run() {
                NewsDao newsDao = database.getNewsDao();
                List<com.valnebex.dbweatherdata.models.local.news.Live> proxies = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lives, 10));
                for (Live live : lives) {
                    proxies.add(toLiveEntity(live));
                }
                newsDao.insertLives(proxies);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026ve -> live.toProxy() }) }");
        return completable;
    }

    @Override
    public Maybe<List<String>> getFavoriteLiveIds() {
        // Each emitted favorite list becomes a list of id strings, for callers that only need to
        // know which lives are marked.
        Maybe<List<String>> liveIds = database.getNewsDao().getAllFavoriteLives().map(LiveListToIds.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(liveIds, "db.newsDao().getFavorite\u2026 live -> live.live_id } }");
        return liveIds;
    }

    @Override
    public Completable replaceSources(final List<Source> sources) {
        Intrinsics.checkParameterIsNotNull(sources, "sources");
        // The DAO is reached only on subscription, and a failure inside surfaces as the
        // Completable's error.
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public void run() {
                NewsDao newsDao = database.getNewsDao();
                List<LocalSource> proxies = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sources, 10));
                for (Source source : sources) {
                    proxies.add(toSourceEntity(source));
                }
                // The converted list goes to the DAO's replaceSources and not to insertSources.
                newsDao.replaceSources(proxies);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026 -> source.toProxy() }) }");
        return completable;
    }
}
