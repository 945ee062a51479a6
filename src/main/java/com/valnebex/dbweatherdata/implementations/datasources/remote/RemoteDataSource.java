/*
 * Contract for reading news sources, lives and articles, each delivered as a Flowable of one list.
 */
package com.valnebex.dbweatherdata.implementations.datasources.remote;

import com.valnebex.domain.entities.news.Article;
import com.valnebex.domain.entities.news.Live;
import com.valnebex.domain.entities.news.Source;

import java.util.List;

import io.reactivex.Flowable;

/**
 * The news service: its sources, the articles of some sources and the lives. Each call emits one
 * list, or an error when the service cannot be reached or refuses the request.
 */
public interface RemoteDataSource {

    Flowable<List<Source>> getSources();

    /**
     * A single list of every live; unlike getArticles it takes no source filter.
     */
    Flowable<List<Live>> getAllLives();

    /**
     * @param sourceId the id of a source, or several ids separated by commas
     */
    Flowable<List<Article>> getArticles(String sourceId);
}
