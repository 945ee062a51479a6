/*
 * Holds the help screen's ad view, item list and root layout, found by id or by tag in a 3-slot
 * map. There are no variables to bind, so the dirty flag only records that a rebind was requested.
 * executeBindings clears that flag and updates no views.
 */
package com.valnebex.dbweather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.valnebex.dbweather.R;
import com.google.android.gms.ads.AdView;

public class HelpLayoutBinding extends ViewDataBinding {
    /**
     * No included layouts; mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AdView adView;
    public final RecyclerView helpItemsList;
    public final CoordinatorLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // Slots 1 and 2 are found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.ad_v_help, 1);
        sViewsWithIds.put(R.id.helpItems, 2);
    }

    public HelpLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[1];
        this.helpItemsList = (RecyclerView) bindings[2];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static HelpLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/help_layout_0".equals(view.getTag())) {
            return new HelpLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false once a pass has run.
        synchronized (this) {
            long dirtyFlagsSafe = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings pass.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
