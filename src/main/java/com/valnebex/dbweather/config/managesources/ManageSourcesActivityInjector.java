/*
 * Assigns a LivesRepository to the given ManageSourcesActivity's model field, replacing any
 * earlier value.
 */
package com.valnebex.dbweather.config.managesources;

import com.valnebex.domain.repositories.news.LivesRepository;

public final class ManageSourcesActivityInjector {

    public static void injectModel(
            final ManageSourcesActivity activity,
            final LivesRepository model) {
        activity.model = model;
    }
}
