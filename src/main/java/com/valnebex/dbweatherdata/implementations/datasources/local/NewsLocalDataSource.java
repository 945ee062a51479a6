package com.valnebex.dbweatherdata.implementations.datasources.local;

import b.b.b_2;
import b.b.f_2;
import b.b.j_2;
import b.b.q;

import c.k;

import com.valnebex.domain.model.news.Article;
import com.valnebex.domain.model.news.Live;
import com.valnebex.domain.model.news.Source;
import com.valnebex.domain.model.requests.news.ArticleRequest;
import com.valnebex.domain.model.requests.news.ArticlesRequest;
import com.valnebex.domain.model.requests.news.SourceRequest;

import java.util.List;

/**
 * Local storage contract for news sources, articles and lives.
 */
public interface NewsLocalDataSource {

    /**
     * Get Article details
     *
     * @param request the request model
     * */
    q<Article> getArticle2(ArticleRequest<k> request);

    /**
     * Get Live details
     *
     * @param name the live name
     * */
    q<Live> getLive2(String name);

    f_2<List<Source>> getSources2();
    f_2<List<Article>> getArticles(ArticlesRequest<k> request);

    j_2<List<Source>> getSubscribedSources();
    j_2<List<Live>> getLives2(List<String> names);

    f_2<List<Live>> getAllLives();
    j_2<List<String>> getFavoriteLiveIds();

    /**
     * Write operations return a deferred result; in this package the database work happens when
     * the action runs.
     */
    b_2 insertSources(final List<Source> sources);

    b_2 insertSource(final Source source);

    b_2 insertSubscription(final SourceRequest<k> request);

    b_2 insertArticles(List<Article> articles);

    b_2 insertLives(List<Live> lives);

    b_2 deleteSources(final List<Source> sources);

    /**
     * Takes a request carrying the same name that was used when subscribing.
     */
    b_2 deleteSubscription(final SourceRequest<k> request);
}
