/*
 * Binds one DayWeatherModel to a daily-forecast row showing a day name, date, icon and a high/low
 * temperature text. setDailyWeather stores the model and sets dirty bit 0, and invalidateAll sets
 * bit 1. executeBindings clears the bits under the lock and writes all four views whenever either
 * bit was set. The two barriers are only mapped and exposed, never bound.
 */
package com.valnebex.dbweather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweatherweather.model.DayWeatherModel;

public class DailyListItemBinding extends ViewDataBinding
{
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView dayIcon;
    public final Barrier dayIconBarrier;
    /**
     * Null until setDailyWeather is called; a pass before that shows a null name, time 0 and both
     * temperatures as 0.
     */
    private DayWeatherModel mDailyWeather;
    public final ConstraintLayout rootLayout;
    public final TextView dayName;
    public final TextView dayDate;
    public final Barrier daySummaryBarrier;
    public final TextView dayTemperatures;
    /**
     * All bits are set at first; invalidateAll in the constructor narrows this to bit 1.
     */
    private long mDirtyFlags = -1L;

    public DailyListItemBinding(DataBindingComponent component, View view)
    {
        super(component, view, 0);
        // Seven slots: tagged views in 0 to 4, and the two barrier ids in 5 and 6 from the static
        // block.
        Object[] mappedBindings = mapBindings(component, view, 7, sIncludes, sViewsWithIds);
        dayIcon = (ImageView) mappedBindings[2];
        dayIcon.setTag(null);
        dayIconBarrier = (Barrier) mappedBindings[5];
        rootLayout = (ConstraintLayout) mappedBindings[0];
        rootLayout.setTag(null);
        dayName = (TextView) mappedBindings[1];
        dayName.setTag(null);
        dayDate = (TextView) mappedBindings[3];
        dayDate.setTag(null);
        daySummaryBarrier = (Barrier) mappedBindings[6];
        dayTemperatures = (TextView) mappedBindings[4];
        dayTemperatures.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Throws a RuntimeException naming the tag found when the root is not tagged for the daily row
     * layout.
     */
    public static DailyListItemBinding bind(View view, DataBindingComponent component)
    {
        if("layout/daily_list_item_0".equals(view.getTag()))
        {
            return new DailyListItemBinding(component, view);
        } else
        {
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        }
    }

    public void setDailyWeather(DayWeatherModel dailyWeather)
    {
        // Stored before the dirty bit is set so the scheduled pass reads this model.
        mDailyWeather = dailyWeather;
        synchronized(this)
        {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0L;
        int dailyMaxTemp = 0;
        int dailyMinTemp = 0;
        synchronized(this)
        {
            // Snapshot and clear under the lock so a setter racing this pass schedules another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String dailyTemps = null;
        DayWeatherModel dailyWeather = mDailyWeather;
        String dailyName = null;
        long dailyDate = 0L;
        int dailyIcon = 0;
        // bit 0: daily weather changed, bit 1: everything invalidated
        if((dirtyFlags & 3L) != 0L)
        {
            if(dailyWeather != null)
            {
                dailyMinTemp = dailyWeather.getTemperatureLow();
                dailyMaxTemp = dailyWeather.getTemperatureHigh();
                dailyDate = dailyWeather.getTime();
                dailyName = dailyWeather.getDayName();
                dailyIcon = dailyWeather.getIcon();
            }
            // High comes before low in the format arguments: a day with high 25 and low 14 passes
            // (25, 14) to the dayTemps resource.
            dailyTemps = dayTemperatures.getResources().getString(R.string.dayTemps, new Object[] {
                Integer.valueOf(dailyMaxTemp), Integer.valueOf(dailyMinTemp)
            });
        }
        if((dirtyFlags & 3L) != 0L)
        {
            SnackbarUtils.setIcon(dayIcon, dailyIcon);
            TextViewBindingAdapter.setText(dayName, dailyName);
            // The timezone is fetched here with its own null guard, so a null model passes time 0
            // and a null timezone.
            SnackbarUtils.setTime(dayDate, dailyDate, dailyWeather != null ? dailyWeather.getTimezone() : null);
            TextViewBindingAdapter.setText(dayTemperatures, dailyTemps);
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
            // Overwrites the flags with bit 1; either bit triggers the same full refresh.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    static 
    {
        // The barriers have no binding tag, so they are found by id and placed after the tagged
        // slots.
        sViewsWithIds.put(R.id.dayIconBarrier, 5);
        sViewsWithIds.put(R.id.daySummaryBarrier, 6);
    }
}
