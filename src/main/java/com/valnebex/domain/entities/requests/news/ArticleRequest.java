/*
 * Generic request holding a source name, an article url and an argument of type V.
 * LivesRepository.getArticle takes it with V set to Unit.
 */
package com.valnebex.domain.entities.requests.news;

/**
 * Names one article: the name of its source and the article's URL (its key).
 */
public final class ArticleRequest<V> {
    private final String name;
    private final String url;
    private final V argument;

    public ArticleRequest(String name, String url, V argument) {
        this.name = name;
        this.url = url;
        this.argument = argument;
    }

    public final String getName() {
        return name;
    }

    public final String getUrl() {
        return url;
    }
}
