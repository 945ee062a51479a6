/*
 * Maps the one stored article found by the DAO's getArticle to its domain form through
 * NewsMapper.toArticle, as the map step of NewsLocalDataSourceImpl.getArticle.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local.news;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.valnebex.domain.entities.news.Article;
import com.valnebex.dbweatherdata.mapper.NewsMapper;

final class ArticleToDomain<T, R> implements Function {
    public static final ArticleToDomain INSTANCE = new ArticleToDomain<>();

    public final Article toArticleDomain(final com.valnebex.dbweatherdata.models.local.news.Article article) {
        // A null article fails this check before the mapper runs.
        Intrinsics.checkParameterIsNotNull(article, "article");
        return NewsMapper.toArticle(article);
    }

    @Override
    public Object apply(Object o) {
        // Casts the raw input to the stored article type first.
        return toArticleDomain((com.valnebex.dbweatherdata.models.local.news.Article) o);
    }
}
