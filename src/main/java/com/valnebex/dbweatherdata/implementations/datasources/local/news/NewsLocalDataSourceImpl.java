package com.valnebex.dbweatherdata.implementations.datasources.local.news;

import android.content.Context;

import b.b.b_2;
import b.b.d.a_2;
import b.b.f_2;
import b.b.j_2;
import b.b.q;

import c.d.b.g;
import c.d.b.j;
import c.k;

import com.valnebex.domain.model.news.Article;
import com.valnebex.domain.model.news.Live;
import com.valnebex.domain.model.news.Source;
import com.valnebex.domain.model.requests.news.ArticleRequest;
import com.valnebex.domain.model.requests.news.ArticlesRequest;
import com.valnebex.domain.model.requests.news.SourceRequest;
import com.valnebex.dbweatherdata.proxies.local.news.ArticleLocal;
import com.valnebex.dbweatherdata.proxies.local.news.FavoriteLive;
import com.valnebex.dbweatherdata.proxies.local.news.LiveLocal;
import com.valnebex.dbweatherdata.proxies.local.news.LocalSource;
import com.valnebex.dbweatherdata.implementations.datasources.local.NewsLocalDataSource;
import com.valnebex.dbweatherdata.implementations.datasources.local.news.room.LocalNewsDatabase;
import com.valnebex.dbweatherdata.implementations.datasources.local.news.room.NewsDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Local news store backed by a LocalNewsDatabase; every read and write goes through its NewsDao.
 */
public final class NewsLocalDataSourceImpl implements NewsLocalDataSource {
    /**
     * Shared factory instance; create builds a fresh database from the context on each call, so
     * callers should keep the returned source rather than call create repeatedly.
     */
    public static final Factory Companion = new Factory(null);
    private final LocalNewsDatabase database;

    private NewsLocalDataSourceImpl(LocalNewsDatabase database) {
        this.database = database;
    }

    /**
     * The second parameter is never read; this constructor only forwards to the private one.
     */
    public NewsLocalDataSourceImpl(LocalNewsDatabase database, g marker) {
        this(database);
    }

    public static final class Factory {
        private Factory() {}

        public Factory(g marker) {
            this();
        }

        public final NewsLocalDataSource create(final Context context) {
            j.b(context, "context");
            final LocalNewsDatabase database = LocalNewsDatabase.Companion.createDb(context);
            return new NewsLocalDataSourceImpl(database);
        }
    }

    /**
     * Arguments are positional and must follow the ArticleLocal constructor order; swapping two
     * String fields here would store them swapped without any error.
     */
    private ArticleLocal toArticleEntity(Article article) {
        return new ArticleLocal(
          article.getAuthor(),
          article.getTitle(),
          article.getDescription(),
          article.getUrl(),
          article.getUrlToImage(),
          article.getPublishedAt(),
          article.getSourceId()
        );
    }

    private LiveLocal toLiveEntity(Live live) {
        return new LiveLocal(
          live.getName(),
          live.getUrl()
        );
    }

    /**
     * Argument order must match the LocalSource constructor exactly, including the subscribed flag
     * last.
     */
    private LocalSource toSourceEntity(Source source) {
        return new LocalSource(
          source.getName(),
          source.getId(),
          source.getDescription(),
          source.getUrl(),
          source.getCategory(),
          source.getLanguage(),
          source.getCountry(),
          source.getSubscribed()
        );
    }

    @Override
    public b_2 insertSource(final Source source) {
        b_2 completable = null;
        completable = completable.a(new a_2() {
            @Override
            public void a() {
                // The entity is built inside the action body, so the source's fields are read when
                // the action runs, not when this method returns.
                database.getNewsDao().insertSource(toSourceEntity(source));
            }
        });
        j.a((Object) completable, "Completable.fromAction {\u2026ource(source.toProxy()) }");
        return completable;
    }

    @Override
    public b_2 insertSubscription(final SourceRequest<k> request) {
        b_2 completable = null;
        completable = completable.a(new a_2() {
            @Override
            public void a() {
                // The request name fills both FavoriteLive fields; deleteSubscription builds the
                // entry the same way so both refer to the same stored row.
                database.getNewsDao().insertLive(new FavoriteLive(request.getName(), request.getName()));
            }
        });
        j.a((Object) completable, "Completable.fromAction {\u2026st.name, request.name)) }");
        return completable;
    }

    @Override
    public b_2 insertArticles(final List<Article> articles) {
        j.b(articles, "articles");
        b_2 completable = null;
        completable = completable.a(new a_2() {
            @Override
            public void a() {
                // Articles are mapped inside the action body, so changes made to the list before
                // the action runs are included; an empty list gives an empty insert.
                NewsDao newsDao = database.getNewsDao();
                List<ArticleLocal> proxies = new ArrayList<>(c.a.g.a(articles, 10));
                for (Article article : articles) {
                    proxies.add(toArticleEntity(article));
                }
                newsDao.insertArticles(proxies);
            }
        });
        j.a((Object) completable, "Completable.fromAction {\u2026-> article.toProxy() }) }");
        return completable;
    }

    @Override
    public f_2<List<Source>> getSources2() {
        f_2<List<Source>> sources = database.getNewsDao().getAllSources()
          .d(SourceListToDomain.INSTANCE);
        j.a((Object) sources, "db.newsDao().getSources(\u2026 -> source.toDomain() } }");
        return sources;
    }

    @Override
    public f_2<List<Article>> getArticles(ArticlesRequest<k> request) {
        j.b(request, "request");
        NewsDao newsDao = database.getNewsDao();
        Iterable<Source> sources = request.getSources();
        // Ids are collected now, in request order, so later changes to the request's sources do
        // not affect this query; no sources gives an empty id list.
        List<String> sourceIds = new ArrayList<>(c.a.g.a(sources, 10));
        for (Source source : sources) {
            sourceIds.add(source.getId());
        }
        f_2<List<Article>> articles = newsDao.getArticles(sourceIds)
          .d(ArticleListToDomain.INSTANCE);
        j.a((Object) articles, "db.newsDao().getArticles\u2026> article.toDomain()  } }");
        return articles;
    }

    @Override
    public q<Article> getArticle2(ArticleRequest<k> request) {
        j.b(request, "request");
        // The article is looked up by the request's name and title together, and only that single
        // result is mapped.
        q<Article> article = database.getNewsDao().getArticle(request.getName(), request.getTitle())
          .c(ArticleToDomain.INSTANCE);
        j.a((Object) article, "db.newsDao().getArticle(\u2026e -> article.toDomain() }");
        return article;
    }

    @Override
    public q<Live> getLive2(String name) {
        j.b(name, "name");
        // The name is used as given to find the stored favorite live.
        q<Live> live = database.getNewsDao().getFavoriteLive(name)
          .c(LiveToDomain.INSTANCE);
        j.a((Object) live, "db.newsDao().getLive(nam\u2026live -> live.toDomain() }");
        return live;
    }

    @Override
    public b_2 deleteSubscription(final SourceRequest<k> request) {
        j.b(request, "request");
        b_2 completable = null;
        completable = completable.a(new a_2() {
            @Override
            public void a() {
                // Must build FavoriteLive exactly as insertSubscription does, with the name in
                // both fields, to match the entry that was inserted.
                database.getNewsDao().deleteLive(new FavoriteLive(request.getName(), request.getName()));
            }
        });
        j.a((Object) completable, "Completable.fromAction {\u2026st.name, request.name)) }");
        return completable;
    }

    @Override
    public b_2 insertSources(final List<Source> sources) {
        j.b(sources, "sources");
        b_2 completable = null;
        completable = completable.a(new a_2() {
            @Override
            public void a() {
                // Sources are mapped when the action body runs, so the list's contents at that
                // moment are what get stored.
                NewsDao newsDao = database.getNewsDao();
                List<LocalSource> proxies = new ArrayList<>(c.a.g.a(sources, 10));
                for (Source source : sources) {
                    proxies.add(toSourceEntity(source));
                }
                newsDao.insertSources(proxies);
            }
        });
        j.a((Object) completable, "Completable.fromAction {\u2026 -> source.toProxy() }) }");
        return completable;
    }

    @Override
    public j_2<List<Source>> getSubscribedSources() {
        // The mask 1 makes the DAO use its own default for the first argument
        j_2<List<Source>> res = NewsDao.DefaultImpls.getSubscribedSources$default(database.getNewsDao(), false, 1, null)
          .a(SubscribedSourceListToDomain.INSTANCE);

        j.a((Object) res, "db.newsDao().getSubscrib\u2026 -> source.toDomain() } }");
        return res;
    }

    @Override
    public f_2<List<Live>> getAllLives() {
        f_2<List<Live>> lives = database.getNewsDao().getAllFavoriteLives()
          .d(AllLiveListToDomain.INSTANCE);
        j.a((Object) lives, "db.newsDao().getAllLives\u2026ve -> live.toDomain() } }");
        return lives;
    }

    @Override
    public j_2<List<Live>> getLives2(List<String> names) {
        j_2<List<Live>> lives = database.getNewsDao().getFavoriteLives(names).a(NamedLiveListToDomain.INSTANCE);
        j.a((Object) lives, "db.newsDao().getLives(na\u2026ve -> live.toDomain() } }");
        return lives;
    }

    @Override
    public b_2 insertLives(final List<Live> lives) {
        j.b(lives, "lives");
        b_2 completable = null;
        completable = completable.a(new a_2() {
            @Override
            public void a() {
                NewsDao newsDao = database.getNewsDao();
                List<LiveLocal> proxies = new ArrayList<>(c.a.g.a(lives, 10));
                for (Live live : lives) {
                    proxies.add(toLiveEntity(live));
                }
                newsDao.deleteFavoriteLives(proxies);
            }
        });
        j.a((Object) completable, "Completable.fromAction {\u2026ve -> live.toProxy() }) }");
        return completable;
    }

    @Override
    public j_2<List<String>> getFavoriteLiveIds() {
        // Yields only the live_id of each favorite, in the order the DAO returns them.
        j_2<List<String>> liveIds = database.getNewsDao().getAllLives().a(LiveListToIds.INSTANCE);
        j.a((Object) liveIds, "db.newsDao().getFavorite\u2026 live -> live.live_id } }");
        return liveIds;
    }

    @Override
    public b_2 deleteSources(final List<Source> sources) {
        j.b(sources, "sources");
        b_2 completable = null;
        completable = completable.a(new a_2() {
            @Override
            public void a() {
                // The proxies are built with toSourceEntity, the same mapping used for inserts, so
                // each one carries the same fields that were stored.
                NewsDao newsDao = database.getNewsDao();
                List<LocalSource> proxies = new ArrayList<>(c.a.g.a(sources, 10));
                for (Source source : sources) {
                    proxies.add(toSourceEntity(source));
                }
                newsDao.deleteSources(proxies);
            }
        });
        j.a((Object) completable, "Completable.fromAction {\u2026 -> source.toProxy() }) }");
        return completable;
    }
}
