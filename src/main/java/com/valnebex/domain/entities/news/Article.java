/*
 * Immutable domain article with seven string fields, set once by the constructor with no checks
 * and read through getters. The news mapping reads it to build an ArticleModel, substituting a
 * default when the author is null.
 */
package com.valnebex.domain.entities.news;

/**
 * One news article. publishedAt is the publish time as the source wrote it, or null.
 */
public final class Article {
    private final String sourceId;
    private final String author;
    private final String title;
    private final String description;
    private final String url;
    private final String urlToImage;
    /**
     * Kept unparsed; elapsedTime parses it later with OffsetDateTime.parse, so text without an
     * offset throws there, not at construction.
     */
    private final String publishedAt;

    public Article(String sourceId, String author, String title, String description, String url,
                   String urlToImage, String publishedAt) {
        this.sourceId = sourceId;
        this.author = author;
        this.title = title;
        this.description = description;
        this.url = url;
        this.urlToImage = urlToImage;
        this.publishedAt = publishedAt;
    }

    public final String getSourceId() {
        return sourceId;
    }

    public final String getAuthor() {
        return author;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getUrl() {
        return url;
    }

    public final String getUrlToImage() {
        return urlToImage;
    }

    public final String getPublishedAt() {
        return publishedAt;
    }
}
