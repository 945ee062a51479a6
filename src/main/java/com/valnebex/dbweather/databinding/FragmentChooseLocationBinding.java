/*
 * Holds typed references to the views of the location-picker layout: an animation, a label, a
 * search view and its card, a loading bar and a result list. Nothing is bound from data.
 * executeBindings only clears the dirty flags, so the class serves as a view lookup filled once in
 * the constructor.
 */
package com.valnebex.dbweather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.valnebex.dbweather.R;

public class FragmentChooseLocationBinding extends ViewDataBinding
{
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LottieAnimationView chooseLocationAnimation;
    public final TextView chooseLocationLabel;
    public final RecyclerView chooseLocationList;
    public final ProgressBar chooseLocationLoading;
    public final SearchView chooseLocationSearch;
    public final ConstraintLayout rootLayout;
    public final CardView searchCard;
    /**
     * Starts with all bits set and is reset to 1 by invalidateAll; any nonzero value means a pass
     * is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentChooseLocationBinding(DataBindingComponent component, View view)
    {
        super(component, view, 0);
        // Seven slots: the root in 0 and the six ids from the static block in 1 to 6.
        Object[] mappedBindings = mapBindings(component, view, 7, sIncludes, sViewsWithIds);
        chooseLocationAnimation = (LottieAnimationView) mappedBindings[6];
        chooseLocationLabel = (TextView) mappedBindings[2];
        rootLayout = (ConstraintLayout) mappedBindings[0];
        // Only the root has its tag cleared, since the other views are found by id.
        rootLayout.setTag(null);
        chooseLocationList = (RecyclerView) mappedBindings[5];
        chooseLocationLoading = (ProgressBar) mappedBindings[1];
        chooseLocationSearch = (SearchView) mappedBindings[4];
        // Slot 3 is filled from the chooseLocationSearchCV id.
        searchCard = (CardView) mappedBindings[3];
        setRootTag(view);
        invalidateAll();
    }

    public static FragmentChooseLocationBinding bind(View view, DataBindingComponent component)
    {
        // Any other root tag, null included, ends in a RuntimeException naming the tag.
        if("layout/fragment_choose_location_0".equals(view.getTag()))
        {
            return new FragmentChooseLocationBinding(component, view);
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
            // No view depends on data, so clearing the flags is the whole pass.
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
            // Sets the single dirty bit this layout uses and schedules a pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static 
    {
        // Slot numbers follow the order listed here, and the constructor casts each slot to the
        // matching view type.
        sViewsWithIds.put(R.id.chooseLocationLoading, 1);
        sViewsWithIds.put(R.id.chooseLocationLabel, 2);
        sViewsWithIds.put(R.id.chooseLocationSearchCV, 3);
        sViewsWithIds.put(R.id.chooseLocationSearch, 4);
        sViewsWithIds.put(R.id.chooseLocationList, 5);
        sViewsWithIds.put(R.id.chooseLocationAnimation, 6);
    }
}
