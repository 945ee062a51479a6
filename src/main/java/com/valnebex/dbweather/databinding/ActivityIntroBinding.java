/*
 * Holds direct references to the views of the intro screen layout, captured once when the binding
 * is built from its root view. The constructor asks mapBindings for a five-slot array, casts each
 * slot to its field, then calls invalidateAll so a rebind is scheduled. bind() is the checked
 * entry point: it first verifies that the root carries the expected layout tag. No layout
 * variables exist, so a binding pass only clears the dirty flag.
 */
package com.valnebex.dbweather.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valnebex.dbweather.R;

public class ActivityIntroBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the casts in the constructor. Slot 1 is read as the
        // animation view, 2 and 3 as buttons, and 4 as the frame; slot 0 is always the root.
        sViewsWithIds.put(R.id.locationAnimation, 1);
        sViewsWithIds.put(R.id.chooseLocationBtn, 2);
        sViewsWithIds.put(R.id.useGpsLocationBtn, 3);
        sViewsWithIds.put(R.id.introContent, 4);
    }
    // views
    public final Button chooseLocationButton;
    public final FrameLayout introContent;
    public final LottieAnimationView locationAnimation;
    private final ConstraintLayout rootLayout;
    public final Button useGpsLocationButton;

    public ActivityIntroBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.chooseLocationButton = (Button) bindings[2];
        this.introContent = (FrameLayout) bindings[4];
        this.locationAnimation = (LottieAnimationView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.useGpsLocationButton = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Although declared after the constructor, this initializer runs before the constructor body,
     * so the invalidateAll call there overwrites -1 with 1.
     */
    private long mDirtyFlags = -1L;

    public static ActivityIntroBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // check tag
        if (!"layout/activity_intro_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIntroBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dataDirtyFlags = 0;
        synchronized (this) {
            dataDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
