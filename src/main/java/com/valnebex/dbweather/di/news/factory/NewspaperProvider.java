package com.valnebex.dbweather.di.news.factory;

import a.b.c_2;
import a.b.g;

import com.valnebex.dbweathernews.contract.SourcePresenter;
import com.valnebex.domain.repositories.news.LivesRepository;

import javax.a.a_2;

/**
 * Supplies the newspaper presenter built by {@link NewsModelFactory}.
 */
public final class NewspaperProvider implements c_2 {
  private NewsModelFactory module;
  private a_2<LivesRepository> repositoryProvider;

  /**
   * Uses the repository passed in rather than repositoryProvider.
   */
  public static SourcePresenter provide(NewsModelFactory module, LivesRepository repository) {
    return g.a(module.createNewspaperModel(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Asks repositoryProvider on every call, so each get builds a new presenter.
   */
  public SourcePresenter get() {
    return g.a(module.createNewspaperModel(repositoryProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Untyped entry point returning the same as get.
   */
  @Override
  public Object b() {
    return get();
  }
}
