/*
 * Dagger factory that builds a new SourcesManagerViewModel on each get call. It passes in whatever
 * repository the injected provider returns at that moment, so the provider's scope decides whether
 * instances share one.
 */
package com.valnebex.dbweathernews.sourcesmanager;

import dagger.internal.Factory;

import com.valnebex.domain.repositories.news.LivesRepository;

public final class SourcesManagerViewModelFactory implements Factory {
    private final javax.inject.Provider<LivesRepository> modelProvider;

    public SourcesManagerViewModelFactory(javax.inject.Provider<LivesRepository> provider) {
        modelProvider = provider;
    }

    public static SourcesManagerViewModelFactory create(javax.inject.Provider<LivesRepository> provider) {
        return new SourcesManagerViewModelFactory(provider);
    }

    public SourcesManagerViewModel createViewModel() {
        return new SourcesManagerViewModel(modelProvider.get());
    }

    @Override
    public Object get() {
        return createViewModel();
    }
}
