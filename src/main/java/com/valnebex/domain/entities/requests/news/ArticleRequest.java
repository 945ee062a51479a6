package com.valnebex.domain.entities.requests.news;

/**
 * Names one article: the id of its source and its key within that source.
 */
public final class ArticleRequest<V> {
    private final String name;
    private final String title;
    private final V argument;

    public ArticleRequest(String name, String title, V argument) {
        this.name = name;
        this.title = title;
        this.argument = argument;
    }

    public final String getName() {
        return name;
    }

    public final String getTitle() {
        return title;
    }
}
