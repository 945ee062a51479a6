/*
 * Dagger factory that builds a new LivesViewModel on every get, taking a LivesRepository from the
 * provider each time. create is a static shortcut for the constructor.
 */
package com.valnebex.dbweathernews.lives;

import dagger.internal.Factory;

import com.valnebex.domain.repositories.news.LivesRepository;

public final class LivesViewModelFactory implements Factory {

    private final javax.inject.Provider<LivesRepository> repositoryProvider;

    public final LivesViewModel newViewModel() {
        // The repository is requested per call, so whether instances share one depends only on the
        // provider's scope.
        return new LivesViewModel((LivesRepository) repositoryProvider.get());
    }

    @Override
    public Object get() {
        return newViewModel();
    }

    public static LivesViewModelFactory create(javax.inject.Provider<LivesRepository> repositoryProvider) {
        return new LivesViewModelFactory(repositoryProvider);
    }

    public LivesViewModelFactory(javax.inject.Provider<LivesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
