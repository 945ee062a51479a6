/*
 * Supplies ArticlePresenter instances from NewsModelFactory.createArticlePresenter, given a
 * LivesRepository, and fails with a fixed message on a null result. The static method serves a
 * caller that already holds the repository; get() obtains it from the stored provider first.
 */
package com.valnebex.dbweather.di.news.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valnebex.dbweathernews.article.view.ArticlePresenter;
import com.valnebex.domain.repositories.news.LivesRepository;

import javax.inject.Provider;

/**
 * Supplies the article presenter built by {@link NewsModelFactory}.
 */
public final class LiveNewsProvider implements Factory {
  private NewsModelFactory module;
  private Provider<LivesRepository> repositoryProvider;

  public LiveNewsProvider(NewsModelFactory module, Provider<LivesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static ArticlePresenter provideArticlePresenter(NewsModelFactory module, LivesRepository repository) {
    return Preconditions.checkNotNull(module.createArticlePresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call resolves the repository anew and yields a new ArticlePresenterImpl, so presenters
   * are never shared between callers.
   */
  public ArticlePresenter get() {
    return Preconditions.checkNotNull(module.createArticlePresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

}
