/*
 * Static view helpers: several names funnel into one long Snackbar, three set visibility, and the
 * image setters either load a URL through Picasso's shared instance or set a drawable resource.
 * setTime, setThumbnail and setVideoUrl first build their text from a date pattern or a string
 * resource, then hand it to the view.
 */
package com.valnebex.dbweather.utils.helpers;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayerView;
import com.squareup.picasso.Picasso;
import com.valnebex.dbweather.R;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Snackbar messages, and the binding adapters that the classes in databinding call: images by
 * resource id or by URL (loaded with Picasso), a time as a date, and the live's video.
 */
public final class SnackbarUtils {

    private SnackbarUtils() {
    }

    /**
     * showSnackbar, showMessage and the two-argument snack all end in the three-argument snack
     * with LENGTH_LONG.
     */
    public static void showSnackbar(View view, String message) {
        snack(view, message, Snackbar.LENGTH_LONG);
    }

    public static void showMessage(View view, String message) {
        showSnackbar(view, message);
    }

    public static void snack(View view, String message) {
        showSnackbar(view, message);
    }

    public static void snack(View view, String message, int duration) {
        Snackbar.make(view, message, duration).show();
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        // INVISIBLE keeps the view's space in the layout; remove uses GONE, which frees that
        // space.
        view.setVisibility(View.INVISIBLE);
    }

    public static void remove(View view) {
        view.setVisibility(View.GONE);
    }

    public static void loadImage(ImageView view, String url) {
        // Picasso loads off the main thread and sets the image when the download finishes.
        Picasso.get().load(url).into(view);
    }

    public static void setImageUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    /** Loads the thumbnail of the video whose id is given; a null id clears the image. */
    public static void setThumbnail(ImageView view, String videoId) {
        // The id is formatted into the videoThumbnail string resource to build the URL.
        loadImage(view, videoId == null ? null : view.getResources().getString(R.string.videoThumbnail, videoId));
    }

    public static void setIcon(ImageView view, int icon) {
        view.setImageResource(icon);
    }

    public static void setImage(ImageView view, int image) {
        view.setImageResource(image);
    }

    /** Shows epoch seconds as a day and date in the given zone (null: the device's); 0 (no value) clears the text. */
    public static void setTime(TextView view, long time, String timezone) {
        // A non-zero time becomes text such as "Mon 5 Mar" under an English locale; ZoneId.of
        // throws for an unknown zone id.
        view.setText(time == 0L ? null : Instant.ofEpochSecond(time).atZone(timezone == null ? ZoneId.systemDefault() : ZoneId.of(timezone))
                .format(DateTimeFormatter.ofPattern("EEE d MMM")));
    }

    /** Hands the live's video to the player in the layout, which shows its URL. */
    public static void setVideoUrl(CoordinatorLayout layout, String videoId) {
        // The player is found by the liveStream id, so the layout passed in must contain that
        // view.
        YouTubePlayerView player = layout.findViewById(R.id.liveStream);
        player.setText(videoId == null ? null : layout.getResources().getString(R.string.videoUrl, videoId));
    }
}
