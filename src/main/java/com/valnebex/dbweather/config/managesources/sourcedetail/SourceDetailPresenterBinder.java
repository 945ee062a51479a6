/*
 * Writes the presenter into SourceDetailActivity's public field; it must run before onCreate binds
 * it.
 */
package com.valnebex.dbweather.config.managesources.sourcedetail;

import com.valnebex.dbweathernews.contract.SourcePresenter;

public final class SourceDetailPresenterBinder {

    public static void setPresenter(
            final SourceDetailActivity activity,
            final SourcePresenter presenter) {
        activity.presenter = presenter;
    }
}
