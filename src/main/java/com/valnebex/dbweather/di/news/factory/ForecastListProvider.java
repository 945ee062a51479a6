/*
 * Supplies FavoritePresenter instances by handing a LivesRepository to
 * ForecastModelFactory.createFavoritePresenter and failing with a fixed message on a null result.
 * The static method serves a caller that already holds a repository; get() takes one from the
 * stored provider.
 */
package com.valnebex.dbweather.di.news.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valnebex.dbweathernews.favorite.view.FavoritePresenter;
import com.valnebex.domain.repositories.news.LivesRepository;

import javax.inject.Provider;

/**
 * Supplies the favorite presenter built by {@link ForecastModelFactory}.
 */
public final class ForecastListProvider implements Factory {
  private ForecastModelFactory module;
  private Provider<LivesRepository> repositoryProvider;

  public ForecastListProvider(ForecastModelFactory module, Provider<LivesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static FavoritePresenter provideFavoritePresenter(ForecastModelFactory module, LivesRepository repository) {
    return Preconditions.checkNotNull(module.createFavoritePresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Nothing is cached: each call resolves the repository again and gets a newly built
   * FavoritePresenterImpl that uses the schedulers ForecastModelFactory shares.
   */
  public FavoritePresenter get() {
    return Preconditions.checkNotNull(module.createFavoritePresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

}
