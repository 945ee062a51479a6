/*
 * Base for ViewPager page transformers. Each transformPage call first resets the page and pins it
 * in place, then runs the subclass's applyTransform, then the transformOverlay hook. Subclasses
 * override isFading and keepPosition to change how the reset behaves.
 */
package com.valnebex.dbweather.utils.views.animations;

import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class AbstractPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        applyBaseTransform(page, position);
        applyTransform(page, position);
        transformOverlay(page, position);
    }

    protected boolean isFading() {
        return true;
    }

    protected abstract void applyTransform(View page, float position);

    protected boolean keepPosition() {
        return false;
    }

    // Resets the page and, unless keepPosition() is set, moves it over the current page
    protected void applyBaseTransform(View page, float position) {
        float pageWidth = page.getWidth();
        page.setRotationX(0);
        page.setRotationY(0);
        page.setRotation(0);
        page.setScaleX(1);
        page.setScaleY(1);
        page.setPivotX(0);
        page.setPivotY(0);
        page.setTranslationY(0);
        // Offsetting by -width * position cancels the pager's own scroll, so the page stays put.
        // For example, width 1000 at position 0.5 gives -500.
        page.setTranslationX(keepPosition() ? 0 : -pageWidth * position);
        if (isFading()) {
            // Only pages strictly between -1 and 1 stay visible.
            page.setAlpha(position <= -1 || position >= 1 ? 0 : 1);
            page.setEnabled(false);
        } else {
            page.setEnabled(true);
            page.setAlpha(1);
        }
    }

    /**
     * Empty by default, so subclasses override it only when they draw an overlay.
     */
    protected void transformOverlay(View page, float position) {

    }
}
