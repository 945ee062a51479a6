/*
 * Draws a wrapped drawable through an Animation's current transform matrix, so a static image
 * moves as the animation runs. Without an animation, it draws the drawable unchanged.
 */
package com.valnebex.dbweather.utils.views.animations.weather;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

public class AnimatedDrawable extends DrawableWrapper {
    private Animation animation;
    /**
     * Reused every frame; getTransformation refills it with the matrix for the current animation
     * time.
     */
    private Transformation transformation = new Transformation();

    public AnimatedDrawable(Drawable drawable) {
        super(drawable);
    }

    public AnimatedDrawable(Drawable drawable, Animation animation) {
        super(drawable);
        this.animation = animation;
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable child = getDrawable();

        if (child != null) {
            int sc = canvas.save();

            if (animation != null) {
                animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), transformation);
                canvas.concat(transformation.getMatrix());
            }
            child.draw(canvas);
            // Restoring to the saved count drops the animation matrix, so it does not affect
            // whatever the canvas draws next.
            canvas.restoreToCount(sc);
        }
    }
}
