package com.valnebex.dbweathernews.lives;

import a.b.c_2;

import com.valnebex.domain.repositories.news.LivesRepository;

public final class LivesViewModelFactory implements c_2 {

    private final javax.a.a_2<LivesRepository> repositoryProvider;

    /**
     * Each call asks the provider for a repository, so every new LivesViewModel gets whatever
     * instance the provider returns.
     */
    public final LivesViewModel newViewModel() {
        return new LivesViewModel((LivesRepository) repositoryProvider.b());
    }

    @Override
    public Object b() {
        return newViewModel();
    }

    public static LivesViewModelFactory create(javax.a.a_2<LivesRepository> repositoryProvider) {
        return new LivesViewModelFactory(repositoryProvider);
    }

    public LivesViewModelFactory(javax.a.a_2<LivesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
