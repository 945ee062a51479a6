/*
 * Turns each list of stored article rows from the DAO's getArticles into domain articles with
 * NewsMapper.toArticle, keeping their order. It is the map step of
 * NewsLocalDataSourceImpl.getArticles.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local.news;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.valnebex.domain.entities.news.Article;
import com.valnebex.dbweatherdata.mapper.NewsMapper;

import java.util.ArrayList;
import java.util.List;

final class ArticleListToDomain<T, R> implements Function {
    public static final ArticleListToDomain INSTANCE = new ArticleListToDomain<>();

    @Override
    public Object apply(Object o) {
        return toArticleDomains((List) o);
    }

    public final List<Article> toArticleDomains(final List<com.valnebex.dbweatherdata.models.local.news.Article> articles) {
        Intrinsics.checkParameterIsNotNull(articles, "articles");
        // Presized to the input, so an empty row list yields an empty result and three rows yield
        // exactly three articles.
        final List<Article> res = new ArrayList<>(articles.size());

        for (final com.valnebex.dbweatherdata.models.local.news.Article article : articles) {
            res.add(NewsMapper.toArticle(article));
        }

        return res;
    }
}
