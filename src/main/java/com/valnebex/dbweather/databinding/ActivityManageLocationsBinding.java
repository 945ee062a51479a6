/*
 * Captures the manage-locations screen's views (app bar, toolbar, progress bar, recycler list and
 * empty-list text) into public fields so screen code can reach them without lookups. The
 * constructor asks mapBindings for six slots, with slot 0 as the constraint root and slots 1 to 5
 * assigned by sViewsWithIds, then schedules a rebind through invalidateAll. There are no bound
 * variables, so the dirty flag is the only state: invalidateAll sets it to 1, and executeBindings
 * reads and zeroes it under the object lock.
 */
package com.valnebex.dbweather.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valnebex.dbweather.R;

public class ActivityManageLocationsBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.manageLocationsAppBar, 1);
        sViewsWithIds.put(R.id.manageLocationsToolbar, 2);
        sViewsWithIds.put(R.id.manageLocationsUpdateStatus, 3);
        sViewsWithIds.put(R.id.manageLocations, 4);
        sViewsWithIds.put(R.id.emptyList, 5);
    }
    // views
    public final TextView emptyList;
    public final RecyclerView manageLocations;
    public final AppBarLayout manageLocationsAppBar;
    public final ConstraintLayout manageLocationsLayout;
    public final Toolbar manageLocationsToolbar;
    public final ProgressBar manageLocationsUpdateStatus;

    public ActivityManageLocationsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 is one more than the highest slot in sViewsWithIds. An id mapped to slot 6
        // would fall outside the array unless this count were raised with it.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyList = (TextView) bindings[5];
        this.manageLocations = (RecyclerView) bindings[4];
        this.manageLocationsAppBar = (AppBarLayout) bindings[1];
        this.manageLocationsLayout = (ConstraintLayout) bindings[0];
        this.manageLocationsLayout.setTag(null);
        this.manageLocationsToolbar = (Toolbar) bindings[2];
        this.manageLocationsUpdateStatus = (ProgressBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    public static ActivityManageLocationsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // check tag
        if (!"layout/activity_manage_locations_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityManageLocationsBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
