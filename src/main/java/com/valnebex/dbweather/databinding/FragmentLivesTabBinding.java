/*
 * Maps the lives-tab layout, a ViewPager root containing a TabLayout, to two fields. No value is
 * bound, so the dirty flags only drive hasPendingBindings and the pass scheduled by invalidateAll.
 */
package com.valnebex.dbweather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.valnebex.dbweather.R;

public class FragmentLivesTabBinding extends ViewDataBinding
{
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TabLayout livesTabs;
    public final ViewPager livesPager;
    private long mDirtyFlags = -1L;

    public FragmentLivesTabBinding(DataBindingComponent component, View view)
    {
        super(component, view, 0);
        Object[] mappedBindings = mapBindings(component, view, 2, sIncludes, sViewsWithIds);
        // Filled from the livesTabIds id, which the static block registers for slot 1.
        livesTabs = (TabLayout) mappedBindings[1];
        livesPager = (ViewPager) mappedBindings[0];
        // The pager is the root here, so it is the view whose tag is cleared.
        livesPager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static FragmentLivesTabBinding bind(View view, DataBindingComponent component)
    {
        // Any other root tag throws a RuntimeException naming the tag found.
        if("layout/fragment_lives_tab_0".equals(view.getTag()))
        {
            return new FragmentLivesTabBinding(component, view);
        } else
        {
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        }
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0L;
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags;
            // The pass has nothing to write and only clears the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            return mDirtyFlags != 0L;
        }
    }

    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static 
    {
        sViewsWithIds.put(R.id.livesTabIds, 1);
    }
}
