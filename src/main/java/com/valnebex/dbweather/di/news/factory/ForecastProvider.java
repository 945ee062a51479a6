/*
 * Supplies LivePresenter instances by passing a LivesRepository to
 * ForecastModelFactory.createLivePresenter and failing with a fixed message if that returns null.
 * get() resolves the repository through its provider; provideLivePresenter does the same with a
 * repository the caller already has.
 */
package com.valnebex.dbweather.di.news.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valnebex.dbweathernews.live.contract.LivePresenter;
import com.valnebex.domain.repositories.news.LivesRepository;

import javax.inject.Provider;

/**
 * Supplies the live presenter built by {@link ForecastModelFactory}.
 */
public final class ForecastProvider implements Factory {
  private ForecastModelFactory module;
  private Provider<LivesRepository> repositoryProvider;

  public ForecastProvider(ForecastModelFactory module, Provider<LivesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static LivePresenter provideLivePresenter(ForecastModelFactory module, LivesRepository repository) {
    return Preconditions.checkNotNull(module.createLivePresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Nothing is cached: each call resolves the repository again and receives a newly built
   * LivePresenterImpl.
   */
  public LivePresenter get() {
    return Preconditions.checkNotNull(module.createLivePresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

}
