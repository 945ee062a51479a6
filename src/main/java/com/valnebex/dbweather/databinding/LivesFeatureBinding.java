/*
 * Holds a swipe-refresh root and a RecyclerView for the live list, found in a 2-slot map. There
 * are no variables to bind, so the dirty flag only tracks a requested rebind. executeBindings
 * clears it without touching any view.
 */
package com.valnebex.dbweather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.valnebex.dbweather.R;

public class LivesFeatureBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView livesList;
    public final SwipeRefreshLayout refreshLayout;
    private long dirtyFlags = -1;

    static {
        // The list is found by id in slot 1; the root is slot 0.
        sViewsWithIds.put(R.id.livesList, 1);
    }

    public LivesFeatureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The root view itself is the swipe-refresh layout.
        this.refreshLayout = (SwipeRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        // The list is found by id and keeps its tag; only the root's tag is cleared.
        this.livesList = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static LivesFeatureBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/lives_feature_0".equals(view.getTag())) {
            return new LivesFeatureBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The value is read and discarded; only the reset to zero matters.
            long dirtyFlagsSafe = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag here.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
