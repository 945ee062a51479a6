package com.valnebex.dbweather.di.news.factory;

import a.b.c_2;
import a.b.g;

import com.valnebex.dbweathernews.favorite.view.FavoritePresenter;
import com.valnebex.domain.repositories.news.LivesRepository;

import javax.a.a_2;

/**
 * Supplies the favorite presenter built by {@link ForecastModelFactory}.
 */
public final class ForecastListProvider implements c_2 {
  private ForecastModelFactory module;
  private a_2<LivesRepository> repositoryProvider;

  /**
   * Uses the repository passed in rather than repositoryProvider.
   */
  public static FavoritePresenter provide(ForecastModelFactory module, LivesRepository repository) {
    return g.a(module.createForecastListModel(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Asks repositoryProvider on every call, so every get yields a new presenter.
   */
  public FavoritePresenter get() {
    return g.a(module.createForecastListModel(repositoryProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Untyped entry point returning the same as get.
   */
  @Override
  public Object b() {
    return get();
  }
}
