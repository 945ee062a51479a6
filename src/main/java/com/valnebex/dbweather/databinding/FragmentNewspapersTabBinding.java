/*
 * Exposes the newspapers-tab views: a TabLayout, a SwipeRefreshLayout and a ViewPager under a
 * ConstraintLayout root. The fields are filled once in the constructor from the mapped view array.
 * No data is bound, so each pass only clears the dirty flags set by invalidateAll.
 */
package com.valnebex.dbweather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.valnebex.dbweather.R;

public class FragmentNewspapersTabBinding extends ViewDataBinding
{
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ViewPager articlesPage;
    public final SwipeRefreshLayout articlesRefresh;
    public final ConstraintLayout rootLayout;
    public final TabLayout newsPaperTabs;
    private long mDirtyFlags = -1L;

    public FragmentNewspapersTabBinding(DataBindingComponent component, View view)
    {
        super(component, view, 0);
        // Four slots: the root in 0 and the three ids from the static block in 1 to 3.
        Object[] mappedBindings = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        articlesPage = (ViewPager) mappedBindings[3];
        // Filled from the articlesSRL id, which the static block registers for slot 2.
        articlesRefresh = (SwipeRefreshLayout) mappedBindings[2];
        rootLayout = (ConstraintLayout) mappedBindings[0];
        rootLayout.setTag(null);
        // Filled from the newsPaperIds id, which the static block registers for slot 1.
        newsPaperTabs = (TabLayout) mappedBindings[1];
        setRootTag(view);
        invalidateAll();
    }

    public static FragmentNewspapersTabBinding bind(View view, DataBindingComponent component)
    {
        // Any other root tag, null included, throws a RuntimeException naming the tag.
        if("layout/fragment_newspapers_tab_0".equals(view.getTag()))
        {
            return new FragmentNewspapersTabBinding(component, view);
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
            // Sets the one dirty bit this layout uses and schedules a pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static 
    {
        sViewsWithIds.put(R.id.newsPaperIds, 1);
        sViewsWithIds.put(R.id.articlesSRL, 2);
        sViewsWithIds.put(R.id.articlesPage, 3);
    }
}
