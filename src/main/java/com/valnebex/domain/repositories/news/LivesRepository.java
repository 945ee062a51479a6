/*
 * Reactive contract for news data. Completable calls change subscriptions and favourites and
 * signal only completion or error. Flowable calls stream lists and may emit more than once, while
 * Single calls deliver exactly one item or an error.
 */
package com.valnebex.domain.repositories.news;

import com.valnebex.domain.entities.news.Article;
import com.valnebex.domain.entities.news.Live;
import com.valnebex.domain.entities.news.Source;
import com.valnebex.domain.entities.requests.news.ArticleRequest;
import com.valnebex.domain.entities.requests.news.ArticlesRequest;
import com.valnebex.domain.entities.requests.news.RequestParams;
import com.valnebex.domain.entities.requests.news.SourceRequest;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.Unit;

/**
 * News sources, their articles, lives and favourite lives.
 */
public interface LivesRepository {
    Completable addLiveToFavorites(SourceRequest<Unit> request);

    Completable subscribeToSource(RequestParams<Source> request);

    Completable removeLiveFromFavorites(SourceRequest<Unit> request);

    Completable unsubscribeFromSource(RequestParams<Source> request);

    /**
     * Takes a list of source ids that mark which sources start out subscribed.
     */
    Completable defineDefaultSubscribedSources(List<String> sourcesId);

    Flowable<List<Source>> getSubscribedSources();

    /**
     * The names of the favourite lives.
     */
    Flowable<List<String>> getFavoriteLives();

    /**
     * A Single cannot complete empty, so a lookup for an unknown name has to end in an error
     * signal.
     */
    Single<Live> getLive(String name);

    /**
     * Takes several names at once, such as the list that getFavoriteLives emits.
     */
    Flowable<List<Live>> getLives(List<String> names);

    Single<Article> getArticle(ArticleRequest<Unit> request);

    Flowable<List<Live>> getAllLives();

    Flowable<List<Source>> getAllSources();

    Flowable<List<Article>> getArticles(ArticlesRequest<Unit> request);
}
