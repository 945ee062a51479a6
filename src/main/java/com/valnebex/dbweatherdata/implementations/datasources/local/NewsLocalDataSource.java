/*
 * Declares the local news store that NewsLocalDataSourceImpl implements. Single reads return one
 * article or live, Flowable reads return source, article and all-live lists, and Maybe reads
 * return subscribed sources, named lives and favorite live ids. Every write returns a Completable.
 * In the shown implementation, no write happens until that Completable is subscribed.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import kotlin.Unit;

import com.valnebex.domain.entities.news.Article;
import com.valnebex.domain.entities.news.Live;
import com.valnebex.domain.entities.news.Source;
import com.valnebex.domain.entities.requests.news.ArticleRequest;
import com.valnebex.domain.entities.requests.news.ArticlesRequest;
import com.valnebex.domain.entities.requests.news.SourceRequest;

import java.util.List;

public interface NewsLocalDataSource {

    /**
     * Get Article details
     *
     * @param request the request model
     * */
    Single<Article> getArticle(ArticleRequest<Unit> request);

    /**
     * Get Live details
     *
     * @param name the live name
     * */
    Single<Live> getLive(String name);

    /**
     * The implementation maps each list the DAO emits to domain sources, so callers receive a list
     * per emission.
     */
    Flowable<List<Source>> getSources();
    Flowable<List<Article>> getArticles(ArticlesRequest<Unit> request);

    Maybe<List<Source>> getSubscribedSources();
    /**
     * The names are passed to the DAO unchanged as the lookup values.
     */
    Maybe<List<Live>> getLives(List<String> names);

    Flowable<List<Live>> getAllLives();
    /**
     * In the implementation each id comes from a stored favorite, and that favorite was built from
     * the request name given to insertFavoriteLive.
     */
    Maybe<List<String>> getFavoriteLiveIds();

    Completable insertSources(final List<Source> sources);

    Completable updateSource(final Source source);

    /**
     * Stores the favorite under the request's name; the same name is what deleteFavoriteLive later
     * needs.
     */
    Completable insertFavoriteLive(final SourceRequest<Unit> request);

    Completable insertArticles(List<Article> articles);

    Completable insertLives(List<Live> lives);

    /**
     * Converts the sources the same way insertSources does, but hands the list to the DAO's
     * replaceSources instead.
     */
    Completable replaceSources(final List<Source> sources);

    /**
     * Takes a request carrying the same name that was used when adding the favorite.
     */
    Completable deleteFavoriteLive(final SourceRequest<Unit> request);
}
