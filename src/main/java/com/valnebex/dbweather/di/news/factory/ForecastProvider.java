package com.valnebex.dbweather.di.news.factory;

import a.b.c_2;
import a.b.g;

import com.valnebex.dbweathernews.live.contract.LivePresenter;
import com.valnebex.domain.repositories.news.LivesRepository;

import javax.a.a_2;

/**
 * Supplies the live presenter built by {@link ForecastModelFactory}.
 */
public final class ForecastProvider implements c_2 {
  private ForecastModelFactory module;
  private a_2<LivesRepository> repositoryProvider;

  /**
   * Uses the repository passed in rather than repositoryProvider.
   */
  public static LivePresenter provide(ForecastModelFactory module, LivesRepository repository) {
    return g.a(module.createForecastModel(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Asks repositoryProvider on every call, so each get builds a new presenter.
   */
  public LivePresenter get() {
    return g.a(module.createForecastModel(repositoryProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Untyped entry point returning the same as get.
   */
  @Override
  public Object b() {
    return get();
  }
}
