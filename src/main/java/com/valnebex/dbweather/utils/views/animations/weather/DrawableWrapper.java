/*
 * Drawable that forwards drawing, intrinsic size, opacity and paint settings to one wrapped
 * drawable, and tolerates a null one. With no wrapped drawable it reports -1 for intrinsic size
 * and TRANSPARENT opacity. Bounds are not forwarded, so the wrapped drawable draws with whatever
 * bounds were set on it directly.
 */
package com.valnebex.dbweather.utils.views.animations.weather;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class DrawableWrapper extends Drawable {
    private Drawable drawable;

    /**
     * Package-private, so only code in this package, such as AnimatedDrawable, creates wrappers.
     */
    DrawableWrapper(Drawable drawable) {
        this.drawable = drawable;
    }

    Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable != null ? drawable.getIntrinsicHeight() : -1;
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable != null ? drawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getOpacity() {
        return drawable != null ? drawable.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public void setAlpha(int alpha) {
        // Changes the wrapped instance itself. Every wrapper around the same drawable, like all
        // drops in RainView, sees the new alpha.
        if (drawable != null) drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) drawable.setColorFilter(colorFilter);
    }

    @Override
    public void setDither(boolean dither) {
        if (drawable != null) drawable.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        if (drawable != null) drawable.setFilterBitmap(filter);
    }
}
