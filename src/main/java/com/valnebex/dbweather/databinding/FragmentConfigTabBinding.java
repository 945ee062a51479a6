/*
 * Gives typed access to the settings-tab views: an ad view, two guidelines and five icon/label
 * rows, two of which also carry a SwitchCompat. The constructor fills every field from the mapped
 * view array. executeBindings binds nothing and only clears the dirty flags, which are set by the
 * initial all-ones value and by invalidateAll.
 */
package com.valnebex.dbweather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnebex.dbweather.R;
import com.google.android.gms.ads.AdView;

public class FragmentConfigTabBinding extends ViewDataBinding
{
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AdView configTabAd;
    public final ConstraintLayout rootLayout;
    public final Guideline iconRightLimit;
    public final ImageView manageLocationsIcon;
    public final TextView manageLocationsLabel;
    public final ImageView manageSourcesIcon;
    public final TextView manageSourcesLabel;
    public final ImageView settingIcon;
    public final TextView settingLabel;
    public final Guideline switchLeftLimit;
    public final ImageView translateNewsPaperIcon;
    public final TextView translateNewsPaperLabel;
    public final SwitchCompat translateNewsPaperSwitch;
    public final ImageView weatherNotificationIcon;
    public final TextView weatherNotificationLabel;
    public final SwitchCompat weatherNotificationSwitch;
    /**
     * Starts with all bits set; after construction it holds 1 until a pass clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentConfigTabBinding(DataBindingComponent component, View view)
    {
        super(component, view, 0);
        // Sixteen slots: the root in 0 and the fifteen ids of the static block in 1 to 15; a
        // listed id that is not found leaves its array slot null.
        Object[] mappedBindings = mapBindings(component, view, 16, sIncludes, sViewsWithIds);
        configTabAd = (AdView) mappedBindings[3];
        rootLayout = (ConstraintLayout) mappedBindings[0];
        // Only the root has its tag cleared, because the other views are found by id.
        rootLayout.setTag(null);
        iconRightLimit = (Guideline) mappedBindings[4];
        manageLocationsIcon = (ImageView) mappedBindings[6];
        manageLocationsLabel = (TextView) mappedBindings[7];
        manageSourcesIcon = (ImageView) mappedBindings[11];
        manageSourcesLabel = (TextView) mappedBindings[12];
        settingIcon = (ImageView) mappedBindings[1];
        settingLabel = (TextView) mappedBindings[2];
        switchLeftLimit = (Guideline) mappedBindings[5];
        translateNewsPaperIcon = (ImageView) mappedBindings[13];
        translateNewsPaperLabel = (TextView) mappedBindings[14];
        // The switches are only exposed; this binding neither reads nor writes their checked
        // state.
        translateNewsPaperSwitch = (SwitchCompat) mappedBindings[15];
        weatherNotificationIcon = (ImageView) mappedBindings[8];
        weatherNotificationLabel = (TextView) mappedBindings[9];
        weatherNotificationSwitch = (SwitchCompat) mappedBindings[10];
        setRootTag(view);
        invalidateAll();
    }

    public static FragmentConfigTabBinding bind(View view, DataBindingComponent component)
    {
        // A root carrying any other tag, null included, throws a RuntimeException naming the tag.
        if("layout/fragment_config_tab_0".equals(view.getTag()))
        {
            return new FragmentConfigTabBinding(component, view);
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
            // There is no data to push, so clearing the flags is the whole pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // True until the pass scheduled by invalidateAll has run.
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
        // Each id is paired with a fixed slot; for example, the translate switch id maps to slot
        // 15, which the constructor casts to SwitchCompat.
        sViewsWithIds.put(R.id.settingIcon, 1);
        sViewsWithIds.put(R.id.settingLabel, 2);
        sViewsWithIds.put(R.id.configTabAd, 3);
        sViewsWithIds.put(R.id.iconRightLimit, 4);
        sViewsWithIds.put(R.id.switchLeftLimit, 5);
        sViewsWithIds.put(R.id.manageLocationsIcon, 6);
        sViewsWithIds.put(R.id.manageLocationsLabel, 7);
        sViewsWithIds.put(R.id.weatherNotificationIcon, 8);
        sViewsWithIds.put(R.id.weatherNotificationLabel, 9);
        sViewsWithIds.put(R.id.weatherNotificationSwitch, 10);
        sViewsWithIds.put(R.id.manageSourcesIcon, 11);
        sViewsWithIds.put(R.id.manageSourcesLabel, 12);
        sViewsWithIds.put(R.id.translateNewsPaperIcon, 13);
        sViewsWithIds.put(R.id.translateNewsPaperLabel, 14);
        sViewsWithIds.put(R.id.translateNewsPaperSwitch, 15);
    }
}
