/*
 * Holds typed references to the manage-sources screen: its coordinator root, app bar, toolbar,
 * swipe-refresh container and sources list. The constructor casts each of five mapBindings slots
 * to its field and clears the root's tag; invalidateAll then marks the binding dirty and requests
 * a rebind. bind() guards construction by rejecting any root whose tag is not the expected layout
 * key. hasPendingBindings reports whether a rebind request is still outstanding.
 */
package com.valnebex.dbweather.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.valnebex.dbweather.R;

public class ActivityManageSourcesBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.manageSourcesAppBar, 1);
        sViewsWithIds.put(R.id.manageSourceToolbar, 2);
        sViewsWithIds.put(R.id.manageSourcesUpdateStatus, 3);
        sViewsWithIds.put(R.id.sourcesList, 4);
    }
    // views
    public final Toolbar manageSourceToolbar;
    public final AppBarLayout manageSourcesAppBar;
    public final CoordinatorLayout rootLayout;
    public final SwipeRefreshLayout manageSourcesUpdateStatus;
    public final RecyclerView sourcesList;

    public ActivityManageSourcesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.manageSourceToolbar = (Toolbar) bindings[2];
        this.manageSourcesAppBar = (AppBarLayout) bindings[1];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 3 is cast to SwipeRefreshLayout. If the view mapped to that id is of another type,
        // construction fails with a ClassCastException.
        this.manageSourcesUpdateStatus = (SwipeRefreshLayout) bindings[3];
        this.sourcesList = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    public static ActivityManageSourcesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // check tag
        if (!"layout/activity_manage_sources_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityManageSourcesBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // The flag is read and reset inside one synchronized block. A concurrent invalidateAll is
        // therefore either taken by this pass or left set for the next one, and is never lost
        // between the read and the reset.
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
