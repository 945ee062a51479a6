/*
 * Exposes the news-tab views: a BottomBar, an ad view and a NotSwipingViewPager for the content,
 * all under a ConstraintLayout root. The constructor fills the fields once from the mapped view
 * array. No data is bound, so executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.valnebex.dbweather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.utils.views.customviews.NotSwipingViewPager;
import com.google.android.gms.ads.AdView;
import com.roughike.bottombar.BottomBar;

public class FragmentNewsTabBinding extends ViewDataBinding
{
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AdView newsTabAds;
    public final NotSwipingViewPager newsTabContent;
    public final ConstraintLayout rootLayout;
    public final BottomBar newsTopTabs;
    private long mDirtyFlags = -1L;

    public FragmentNewsTabBinding(DataBindingComponent component, View view)
    {
        super(component, view, 0);
        // Four slots: the root in 0 and the three ids from the static block in 1 to 3.
        Object[] mappedBindings = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        newsTabAds = (AdView) mappedBindings[2];
        newsTabContent = (NotSwipingViewPager) mappedBindings[3];
        rootLayout = (ConstraintLayout) mappedBindings[0];
        // Only the root carries a binding tag; the other three views are found by id.
        rootLayout.setTag(null);
        newsTopTabs = (BottomBar) mappedBindings[1];
        setRootTag(view);
        invalidateAll();
    }

    public static FragmentNewsTabBinding bind(View view, DataBindingComponent component)
    {
        // Any other root tag, null included, throws a RuntimeException naming the tag.
        if("layout/fragment_news_tab_0".equals(view.getTag()))
        {
            return new FragmentNewsTabBinding(component, view);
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
            // Nothing is bound, so clearing the flags completes the pass.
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
            // Sets the one dirty bit this layout uses and schedules a pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static 
    {
        // The slot order here decides which array slot each constructor cast reads.
        sViewsWithIds.put(R.id.newsTopTabs, 1);
        sViewsWithIds.put(R.id.newsTabAds, 2);
        sViewsWithIds.put(R.id.newsTabContent, 3);
    }
}
