/*
 * Writes the presenter into LiveDetailActivity's package-private field, the one onCreate later
 * calls bind, loadLive and checkFavorite on.
 */
package com.valnebex.dbweather.news.lives.livedetail;

import com.valnebex.dbweathernews.live.contract.LivePresenter;

public final class LiveDetailInjector {

    /**
     * Sets the activity's presenter field; AndroidInjection.inject runs this before the activity
     * binds its view.
     */
    public static void injectPresenter(LiveDetailActivity activity, LivePresenter presenter) {
        activity.presenter = presenter;
    }
}
