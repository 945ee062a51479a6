/*
 * Dagger factory that builds a new NewsPapersViewModel on each get call. It takes the repository
 * from the injected provider every time, so the provider's scope decides whether view models share
 * one repository.
 */
package com.valnebex.dbweathernews.newspapers;

import dagger.internal.Factory;

import com.valnebex.domain.repositories.news.LivesRepository;

public final class NewsPapersViewModelFactory implements Factory {
    private final javax.inject.Provider<LivesRepository> modelProvider;

    public NewsPapersViewModelFactory(javax.inject.Provider<LivesRepository> provider) {
        modelProvider = provider;
    }

    public static NewsPapersViewModelFactory create(javax.inject.Provider<LivesRepository> provider) {
        return new NewsPapersViewModelFactory(provider);
    }

    public NewsPapersViewModel createViewModel() {
        return new NewsPapersViewModel(modelProvider.get());
    }

    @Override
    public Object get() {
        return createViewModel();
    }
}
