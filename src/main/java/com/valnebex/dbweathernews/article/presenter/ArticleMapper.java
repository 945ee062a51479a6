package com.valnebex.dbweathernews.article.presenter;

import io.reactivex.functions.Function;

import com.valnebex.domain.entities.news.Article;
import com.valnebex.dbweathernews.article.view.ArticleView;
import com.valnebex.dbweathernews.model.ArticleMappingKt;
import com.valnebex.dbweathernews.model.ArticleModel;

import org.threeten.bp.ZonedDateTime;

/**
 * Converts a domain Article into an ArticleModel for the view.
 */
final class ArticleMapper<T, R> implements Function {
    final ArticleView view;

    ArticleMapper(ArticleView view) {
        this.view = view;
    }

    /**
     * The default author name and the current instant are taken at mapping time, so every
     * mapped article gets its own timestamp.
     */
    public final ArticleModel apply(Article article) {
        return ArticleMappingKt
                .toArticleModel(article, view.getDefaultAuthorName(), ZonedDateTime.now().toInstant());
    }

    @Override
    public Object apply(Object o) {
        // Any input that is not an Article throws ClassCastException.
        return apply((Article) o);
    }
}
