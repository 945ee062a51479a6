/*
 * Supplies the LivesRepository by handing the provided context to WeatherRepository's static
 * factory each time get is called.
 */
package com.valnebex.dbweather.di.module;

import android.content.Context;

import com.valnebex.dbweatherdata.implementations.repository.WeatherRepository;
import com.valnebex.domain.repositories.news.LivesRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The news repository (sources, articles, lives).
 */
public final class SourceRepositoryFactory {
    private SourceRepositoryFactory() {
    }

    public static Factory<LivesRepository> create(NetworkModule module, Provider<Context> contextProvider) {
        // The context is resolved only at get time, so the factory itself can be made before any
        // context exists.
        return () -> WeatherRepository.factory.create(contextProvider.get());
    }
}
