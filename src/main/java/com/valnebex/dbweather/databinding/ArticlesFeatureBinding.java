/*
 * Wraps a layout whose root is a single RecyclerView, exposing it as articlesList. Because
 * sViewsWithIds is null, mapBindings fills a one-slot array holding only the root. invalidateAll
 * sets the dirty flag to 1 and requests a rebind, and executeBindings just clears the flag since
 * nothing is bound.
 */
package com.valnebex.dbweather.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class ArticlesFeatureBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final RecyclerView articlesList;

    public ArticlesFeatureBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.articlesList = (RecyclerView) bindings[0];
        this.articlesList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    public static ArticlesFeatureBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // check tag
        if (!"layout/articles_feature_0".equals(view.getTag())) {
            // The root must carry exactly this tag. A RecyclerView inflated from another layout
            // fails here, before any cast is attempted.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticlesFeatureBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true until the rebind scheduled by the constructor has run.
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
