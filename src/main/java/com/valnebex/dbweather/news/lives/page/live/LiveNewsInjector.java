/*
 * Writes the repository into LiveNewsFragment's package-private field, which setupView hands to
 * the list's adapter.
 */
package com.valnebex.dbweather.news.lives.page.live;

import com.valnebex.domain.repositories.news.LivesRepository;

public final class LiveNewsInjector {

    /**
     * Sets the repository the page's rows add and remove favourites through.
     */
    public static void injectLivesRepository(LiveNewsFragment fragment, LivesRepository repository) {
        fragment.repository = repository;
    }
}
