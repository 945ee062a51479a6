/*
 * Zooms pages out while they scroll. Within one page of centre, the scale shrinks toward 0.85, the
 * page is nudged back toward the centre and alpha falls to 0.5. Pages further away keep only the
 * base reset.
 */
package com.valnebex.dbweather.utils.views.animations;

import android.view.View;

public class ZoomOutTransformer extends AbstractPageTransformer {
    @Override
    protected void applyTransform(View page, float position) {
        if (position >= -1 && position <= 1) {
            final float absPos = Math.abs(position);
            final float height = page.getHeight();
            // Position 0.1 gives scale 0.9 and alpha 0.5 + 0.05 / 0.15 * 0.5 ≈ 0.67. From
            // |position| 0.15 onward, the scale stays at 0.85 and alpha at 0.5.
            final float pageScale = Math.max(.85F, 1 - absPos);
            final float vertMargin = height * (1 - pageScale) / 2;
            final float horzMargin = page.getWidth() * (1 - pageScale) / 2;

            page.setPivotY(0.5f * height);
            // Replaces the translation set by applyBaseTransform. For width 1000, height 2000 and
            // scale 0.9, the margins are 50 and 100, so the shift is 0.
            if (position < 0) {
                page.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                page.setTranslationX(-horzMargin + vertMargin / 2);
            }

            page.setScaleX(pageScale);
            page.setScaleY(pageScale);

            page.setAlpha(0.5f + (pageScale - .85F) / (1 - .85F) * 0.5f);
        }
    }
}
