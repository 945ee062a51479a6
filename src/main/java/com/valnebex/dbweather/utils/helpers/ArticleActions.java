package com.valnebex.dbweather.utils.helpers;

import android.app.Activity;

/**
 * Screen changes shared by the app's screens.
 */
public final class ArticleActions {
    public static final ArticleActions INSTANCE = new ArticleActions();

    private ArticleActions() {
    }

    /** Sets the animation of a screen that is being closed; the caller then finishes it. */
    public void leave(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
