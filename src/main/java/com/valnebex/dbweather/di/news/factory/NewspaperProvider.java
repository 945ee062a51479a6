/*
 * Supplies SourcePresenter instances: a LivesRepository, either passed to the static method or
 * taken from the stored provider in get(), goes to NewsModelFactory.createSourcePresenter, and a
 * null result fails with a fixed message.
 */
package com.valnebex.dbweather.di.news.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valnebex.dbweathernews.contract.SourcePresenter;
import com.valnebex.domain.repositories.news.LivesRepository;

import javax.inject.Provider;

/**
 * Supplies the source presenter built by {@link NewsModelFactory}.
 */
public final class NewspaperProvider implements Factory {
  private NewsModelFactory module;
  private Provider<LivesRepository> repositoryProvider;

  public NewspaperProvider(NewsModelFactory module, Provider<LivesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static SourcePresenter provideSourcePresenter(NewsModelFactory module, LivesRepository repository) {
    return Preconditions.checkNotNull(module.createSourcePresenter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The provider is read on every call and the module builds a fresh SourcePresenterImpl each
   * time, so no presenter is reused.
   */
  public SourcePresenter get() {
    return Preconditions.checkNotNull(module.createSourcePresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

}
