/*
 * Generic request carrying the sources to fetch plus an argument of type V.
 * LivesRepository.getArticles takes it with V set to Unit, and getSources returns the list exactly
 * as passed in.
 */
package com.valnebex.domain.entities.requests.news;

import com.valnebex.domain.entities.news.Source;

import java.util.List;

/**
 * Asks for the articles of every listed source.
 */
public final class ArticlesRequest<V> {
    private final List<Source> sources;
    private final V argument;

    public ArticlesRequest(List<Source> sources, V argument) {
        this.sources = sources;
        this.argument = argument;
    }

    public final List<Source> getSources() {
        return sources;
    }
}
