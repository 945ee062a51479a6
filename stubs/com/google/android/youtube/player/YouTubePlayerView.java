package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for YouTubePlayerView of the YouTube Android Player API (not served): plays nothing and
 * shows, as text, the title or URL of the video it was given.
 */
public class YouTubePlayerView extends TextView {

    /**
     * The library view plays video once initialize() is called; this one is a plain TextView
     * without that method.
     */
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
