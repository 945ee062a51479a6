/*
 * Exposes the root ConstraintLayout and the Lottie animation of the GPS location finder layout. No
 * data is bound: the constructor maps the two views, and each pass just clears the dirty flags.
 */
package com.valnebex.dbweather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.valnebex.dbweather.R;

public class FragmentGpsLocationFinderBinding extends ViewDataBinding
{
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LottieAnimationView gpsLocationFinderAnimation;
    public final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentGpsLocationFinderBinding(DataBindingComponent component, View view)
    {
        super(component, view, 0);
        // Two slots: the root in 0 and the animation id in 1, as registered in the static block.
        Object[] mappedBindings = mapBindings(component, view, 2, sIncludes, sViewsWithIds);
        gpsLocationFinderAnimation = (LottieAnimationView) mappedBindings[1];
        rootLayout = (ConstraintLayout) mappedBindings[0];
        // Only the root carries a binding tag to clear; the animation is found by id.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static FragmentGpsLocationFinderBinding bind(View view, DataBindingComponent component)
    {
        // Any other root tag, null included, throws a RuntimeException naming the tag.
        if("layout/fragment_gps_location_finder_0".equals(view.getTag()))
        {
            return new FragmentGpsLocationFinderBinding(component, view);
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
            // With no bound values, clearing the flags is all a pass does.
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
        sViewsWithIds.put(R.id.gpsLocationFinderAnimation, 1);
    }
}
