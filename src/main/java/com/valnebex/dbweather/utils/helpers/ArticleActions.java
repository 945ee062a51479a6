/*
 * Stateless helpers, reached through the single INSTANCE, that start screens or set the animation
 * of a screen that is closing.
 */
package com.valnebex.dbweather.utils.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valnebex.dbweather.MainActivity;
import com.valnebex.dbweather.databinding.LiveItemBinding;
import com.valnebex.dbweather.news.lives.livedetail.LiveDetailActivity;

/**
 * Screen changes shared by the app's screens.
 */
public final class ArticleActions {
    public static final ArticleActions INSTANCE = new ArticleActions();

    private ArticleActions() {
    }

    /** Sets the animation of a screen that is being closed; the caller then finishes it. */
    public void leave(Activity activity) {
        // Replaces the default window animation with the platform fade in both directions.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** Opens the detail screen of the live shown in the row. */
    public void openLive(LiveItemBinding binding) {
        Context context = binding.getRoot().getContext();
        // The context comes from the row's root view, so the detail screen starts from whichever
        // screen shows the row; only the live's name is passed, under LIVE_NAME.
        context.startActivity(new Intent(context, LiveDetailActivity.class)
                .putExtra(LiveDetailActivity.LIVE_NAME, binding.getLive().getName()));
    }

    /** Opens the main screen, whose first tab is the full weather. */
    public void openFullWeather(Activity activity) {
        // A plain intent with no flags or extras, so the main screen opens in its default state.
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
