/*
 * Exposes the main screen's coordinator root, bottom navigation bar and tab pager as public final
 * fields, filled by the constructor from a three-slot array that mapBindings builds from the root
 * view. The layout declares no variables, so executeBindings only swaps the dirty flag to zero.
 * hasPendingBindings reports whether that has not yet happened since the last invalidateAll.
 */
package com.valnebex.dbweather.databinding;

import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.utils.views.customviews.NotSwipingViewPager;
import com.roughike.bottombar.BottomBar;

public class ActivityMainBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabContent, 1);
        sViewsWithIds.put(R.id.mainNavigationBar, 2);
    }
    // views
    public final CoordinatorLayout mainCoordinatorLayout;
    public final BottomBar mainNavigationBar;
    public final NotSwipingViewPager tabContent;

    public ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mainCoordinatorLayout = (CoordinatorLayout) bindings[0];
        // The root's layout tag is read only by bind(), before construction. Here it is cleared,
        // and setRootTag then associates this binding with the root instead.
        this.mainCoordinatorLayout.setTag(null);
        this.mainNavigationBar = (BottomBar) bindings[2];
        this.tabContent = (NotSwipingViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    public static ActivityMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // check tag
        if (!"layout/activity_main_0".equals(view.getTag())) {
            // A null tag also lands here, since equals(null) is false, and the message then ends
            // in "null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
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
