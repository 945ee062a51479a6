/*
 * Animated rain layer. On each size change it builds one infinite falling animation per 20 pixels
 * of the longer side, wraps the single raindrop drawable in AnimatedDrawables, and picks a random
 * start column for each drop. onDraw then paints the drops at those offsets on every frame.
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

public class RainView extends View {
    /**
     * One id shared by all RainView instances and set on each in the constructor.
     */
    public static final int viewId = generateViewId();

    private final List<Drawable> drops = new ArrayList<>();
    private final Drawable raindrop;

    private int dropCount = 10;
    private int[][] offsets;

    public RainView(Context context) {
        super(context);

        setFocusable(true);
        setFocusableInTouchMode(true);
        setId(viewId);

        raindrop = ContextCompat.getDrawable(context, R.drawable.raindrop);
        // These bounds are what every wrapper draws with, because DrawableWrapper does not pass
        // bounds on.
        raindrop.setBounds(0, 0, raindrop.getIntrinsicWidth(), raindrop.getIntrinsicHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < dropCount; i++) {
            Drawable drop = drops.get(i);

            canvas.save();
            canvas.translate(offsets[i][0], offsets[i][1]);
            drop.draw(canvas);
            canvas.restore();
        }

        // Keeps redrawing so the falling animation runs continuously
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        Random random = new SecureRandom();
        LinearInterpolator lin = new LinearInterpolator();

        // A 1080x1920 view gives 1920 / 20 = 96 drops.
        dropCount = Math.max(w, h) / 20;
        offsets = new int[dropCount][];
        drops.clear();

        for (int i = 0; i < dropCount; i++) {
            // The horizontal drift ends between h/10 - h/5 + 1 and h/10, about ±192 px for h =
            // 1920. The vertical travel of h + 30 carries a drop from its -30 start down to y = h.
            Animation fall = new TranslateAnimation(0, h / 10 - random.nextInt(h / 5), 0, h + 30);

            // For h = 1920, each fall lasts 19200 to 28799 ms. Random.nextInt needs a positive
            // bound, so these calls require h of at least 5 and w above 30.
            fall.setDuration(h * 10 + random.nextInt(h * 5));
            fall.setRepeatCount(Animation.INFINITE);
            // Marks the animation ready for getTransformation. The deltas are absolute, so the
            // sizes passed do not change them.
            fall.initialize(10, 10, 10, 10);
            fall.setInterpolator(lin);

            // Random x inside the width; y of -30 starts the drop just above the top edge.
            offsets[i] = new int[]{random.nextInt(w - 30), -30};

            drops.add(new AnimatedDrawable(raindrop, fall));
            // A random delay of up to h * 20 ms after startNow, so the drops begin falling at
            // different moments.
            fall.setStartOffset(random.nextInt(h * 20));
            fall.startNow();

            if (random.nextInt(2) == 0) {
                drops.add(new AnimatedDrawable(raindrop, fall));
            } else {
                drops.add(new AnimatedDrawable(raindrop));
            }
        }
    }
}
