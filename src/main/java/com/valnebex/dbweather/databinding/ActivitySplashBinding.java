/*
 * Gives the splash screen typed access to its logo image, two buttons and constraint root, found
 * through mapBindings in a four-slot array. There is no bound data: invalidateAll marks the
 * binding dirty with the value 2 and requests a rebind, and executeBindings only reads and clears
 * that flag.
 */
package com.valnebex.dbweather.databinding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.valnebex.dbweather.R;

public class ActivitySplashBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appLogo, 1);
        sViewsWithIds.put(R.id.madeByMe, 2);
        sViewsWithIds.put(R.id.poweredByDarkSky, 3);
    }
    // views
    public final ImageView appLogo;
    public final Button madeByMe;
    public final Button poweredByDarkSky;
    public final ConstraintLayout rootLayout;

    public ActivitySplashBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.appLogo = (ImageView) bindings[1];
        this.madeByMe = (Button) bindings[2];
        this.poweredByDarkSky = (Button) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    /**
     * Callers must pass the layout's root view. Any other view, or a root whose tag differs from
     * the expected key, throws a RuntimeException that names the tag found.
     */
    public static ActivitySplashBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // check tag
        if (!"layout/activity_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySplashBinding(bindingComponent, view);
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
            // Any nonzero value makes hasPendingBindings return true, so 2 here behaves like the 1
            // used by the other view-only bindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
