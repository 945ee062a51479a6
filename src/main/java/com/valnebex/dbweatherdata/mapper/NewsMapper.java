/*
 * Converts news records into the domain Article, Live and Source types, with one static method per
 * input type: remote API articles, and stored articles, live entries and sources. Each method
 * first throws if its argument is null. It then passes the input's fields one to one into the
 * domain constructor. The methods share no state and need no call order.
 */
package com.valnebex.dbweatherdata.mapper;

import com.valnebex.dbweatherdata.models.local.news.LocalSource;
import com.valnebex.dbweatherdata.news.model.RemoteArticle;
import com.valnebex.domain.entities.news.Article;
import com.valnebex.domain.entities.news.Live;
import com.valnebex.domain.entities.news.Source;

import kotlin.jvm.internal.Intrinsics;

public final class NewsMapper {

    //for remote article
    public static final Article toArticleFromRemote(RemoteArticle article) {
        // A remote article whose source is null passes this check but then fails on the getName()
        // call.
        Intrinsics.checkParameterIsNotNull(article, "$receiver");
        // Only the name of the article's source is passed on (articles.source_id refers to
        // sources.name); the remote source's other fields are dropped here.
        return new Article(article.getSource().getName(),
                article.getAuthor(),
                article.getTitle(),
                article.getDescription(),
                article.getUrl(),
                article.getUrlToImage(),
                article.getPublishedAt());
    }

    /**
     * Only the name and url of a stored live entry are carried over.
     */
    public static final Live toLive(com.valnebex.dbweatherdata.models.local.news.Live live) {
        Intrinsics.checkParameterIsNotNull(live, "$receiver");
        return new Live(live.getName(),
                live.getUrl());
    }

    /**
     * The stored source id goes in the slot where toArticleFromRemote puts the remote source's
     * name, and the stored published date goes in the publishedAt slot. Both paths therefore give
     * Articles of the same shape.
     */
    public static final Article toArticle(com.valnebex.dbweatherdata.models.local.news.Article localArticle){
        Intrinsics.checkParameterIsNotNull(localArticle, "$receiver");
        return new Article(localArticle.getSourceId(),
                localArticle.getAuthor(),
                localArticle.getTitle(),
                localArticle.getDescription(),
                localArticle.getUrl(),
                localArticle.getUrlToImage(),
                localArticle.getPublishedDate());
    }

    /**
     * The subscribed flag is copied with the descriptive fields, so the domain Source keeps the
     * stored subscription state.
     */
    public static final Source toSource(LocalSource localSource){
        Intrinsics.checkParameterIsNotNull(localSource, "$receiver");
        return new Source(localSource.getId(),
                localSource.getName(),
                localSource.getDescription(),
                localSource.getUrl(),
                localSource.getCategory(),
                localSource.getLanguage(),
                localSource.getCountry(),
                localSource.getSubscribed());
    }
}
