package com.valnebex.dbweather.di.news.factory;

import a.b.c_2;
import a.b.g;

import com.valnebex.dbweathernews.article.view.ArticlePresenter;
import com.valnebex.domain.repositories.news.LivesRepository;

import javax.a.a_2;

/**
 * Supplies the live news presenter built by {@link NewsModelFactory}.
 */
public final class LiveNewsProvider implements c_2 {
  private NewsModelFactory module;
  private a_2<LivesRepository> repositoryProvider;

  /**
   * Uses the repository passed in rather than repositoryProvider.
   */
  public static ArticlePresenter provide(NewsModelFactory module, LivesRepository repository) {
    return g.a(module.createLiveNewsModel(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Asks repositoryProvider on every call, so each get builds a new presenter.
   */
  public ArticlePresenter get() {
    return g.a(module.createLiveNewsModel(repositoryProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Untyped entry point returning the same as get.
   */
  @Override
  public Object b() {
    return get();
  }
}
