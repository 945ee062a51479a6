/*
 * Wraps the favorite-lives layout, whose root is a SwipeRefreshLayout around a RecyclerView, and
 * exposes both as fields. No data is bound. The dirty flag only drives hasPendingBindings and the
 * rebind that invalidateAll schedules.
 */
package com.valnebex.dbweather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.valnebex.dbweather.R;

public class FragmentFavoriteLivesTabLayoutBinding extends ViewDataBinding
{
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView favoriteLivesList;
    public final SwipeRefreshLayout favoriteLivesLayout;
    private long mDirtyFlags = -1L;

    public FragmentFavoriteLivesTabLayoutBinding(DataBindingComponent component, View view)
    {
        super(component, view, 0);
        // Two slots: the tagged root in 0 and the list id in 1.
        Object[] mappedBindings = mapBindings(component, view, 2, sIncludes, sViewsWithIds);
        favoriteLivesLayout = (SwipeRefreshLayout) mappedBindings[0];
        // The refresh layout is the root here, so it is the view whose tag is cleared.
        favoriteLivesLayout.setTag(null);
        favoriteLivesList = (RecyclerView) mappedBindings[1];
        setRootTag(view);
        invalidateAll();
    }

    public static FragmentFavoriteLivesTabLayoutBinding bind(View view, DataBindingComponent component)
    {
        // A root with any other tag throws a RuntimeException naming it.
        if("layout/fragment_favorite_lives_tab_layout_0".equals(view.getTag()))
        {
            return new FragmentFavoriteLivesTabLayoutBinding(component, view);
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
            // Nothing is bound, so the pass only clears the flags.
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
            // One bit suffices, since only the whole layout is ever invalidated.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static 
    {
        sViewsWithIds.put(R.id.favoriteLivesList, 1);
    }
}
