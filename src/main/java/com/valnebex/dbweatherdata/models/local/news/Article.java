/*
 * Immutable row of the articles table. Seven string columns are set once by the constructor with
 * no checks, so any of them may be null, and the getters return them unchanged.
 */
package com.valnebex.dbweatherdata.models.local.news;

/**
 * One row of the articles table. sourceId holds the name of the article's source (the table's
 * foreign key points at sources.name).
 */
public final class Article {
    private final String sourceId;
    private final String author;
    private final String title;
    private final String description;
    private final String url;
    private final String urlToImage;
    /**
     * Kept as raw text exactly as passed in; nothing in this class parses or normalises the
     * publish time.
     */
    private final String publishedDate;

    /**
     * Arguments follow the field order, sourceId first and publishedDate last. All seven are
     * Strings, so swapping two still compiles but stores values in the wrong columns.
     */
    public Article(String sourceId, String author, String title, String description, String url,
                   String urlToImage, String publishedDate) {
        this.sourceId = sourceId;
        this.author = author;
        this.title = title;
        this.description = description;
        this.url = url;
        this.urlToImage = urlToImage;
        this.publishedDate = publishedDate;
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

    public final String getPublishedDate() {
        return publishedDate;
    }
}
