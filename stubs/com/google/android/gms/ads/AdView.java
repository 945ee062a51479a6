package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AdView of play-services-ads (not served): an empty frame that loads nothing.
 */
public class AdView extends FrameLayout {

    /**
     * Lacks the library's setAdSize, setAdUnitId and loadAd, so layouts can only inflate it.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
