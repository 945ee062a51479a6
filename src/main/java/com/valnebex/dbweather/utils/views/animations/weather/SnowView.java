/*
 * Animated snowfall layer, built like the rain view but with the snow_fall drawable. Each resize
 * derives a flake count from the longer side and gives every flake its own infinite linear fall,
 * random drift, speed and delay. onDraw paints the flakes at their offsets on every frame.
 */
package com.valnebex.dbweather.utils.views.animations.weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.valnebex.dbweather.R;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SnowView extends View {
    /**
     * A single id used by every SnowView instance and assigned in the constructor.
     */
    public static final int viewId = generateViewId();
    private final List<Drawable> flakes = new ArrayList<>();
    private final Drawable snowflake;

    private int flakeCount = 10;
    private int[][] offsets;

    public SnowView(Context context) {
        super(context);

        setFocusable(true);
        setFocusableInTouchMode(true);
        setId(viewId);
        snowflake = ContextCompat.getDrawable(context, R.drawable.snow_fall);
        // Bounds are set once on the shared drawable, because the wrappers draw it with its own
        // bounds.
        snowflake.setBounds(0, 0, snowflake.getIntrinsicWidth(), snowflake.getIntrinsicHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < flakeCount; i++) {
            Drawable flake = flakes.get(i);

            canvas.save();
            canvas.translate(offsets[i][0], offsets[i][1]);
            flake.draw(canvas);
            canvas.restore();
        }

        // Keeps redrawing so the falling animation runs continuously
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);

        Random random = new SecureRandom();
        LinearInterpolator lin = new LinearInterpolator();

        // One flake per 20 px of the longer side; for example, a 720x1280 view gives 64 flakes.
        flakeCount = Math.max(w, h) / 20;
        offsets = new int[flakeCount][];
        flakes.clear();
        for (int i = 0; i < flakeCount; i++) {
            // For h = 1280, the end x falls between -127 and 128. The end y of h + 30 moves a
            // flake from 30 px above the top to the bottom edge.
            Animation fall = new TranslateAnimation(0, h / 10 - random.nextInt(h / 5), 0, h + 30);

            // For h = 1280, a fall takes 12800 to 19199 ms. The nextInt bounds must be positive,
            // which needs h of at least 5 and w above 30.
            fall.setDuration(h * 10 + random.nextInt(h * 5));
            fall.setRepeatCount(Animation.INFINITE);
            // Sets the animation as initialized. Absolute deltas ignore the 10-pixel sizes given.
            fall.initialize(10, 10, 10, 10);
            fall.setInterpolator(lin);

            // Each flake starts at a random column, 30 px above the view.
            offsets[i] = new int[]{random.nextInt(w - 30), -30};

            flakes.add(new AnimatedDrawable(snowflake, fall));
            // Delays each flake by up to h * 20 ms, so they do not all fall in step.
            fall.setStartOffset(random.nextInt(h * 20));
            fall.startNow();

            if (random.nextInt(2) == 0) {
                flakes.add(new AnimatedDrawable(snowflake, fall));
            } else {
                flakes.add(new AnimatedDrawable(snowflake));
            }
        }
    }
}
