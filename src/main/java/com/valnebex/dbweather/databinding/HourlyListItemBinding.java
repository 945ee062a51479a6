/*
 * Shows one hourly forecast entry: an icon, a temperature, an hour label and a date. setHourlyItem
 * stores the model and sets bit 1, and invalidateAll sets bit 2. On the next pass, executeBindings
 * reads the model once and writes all four views together. The icon and the date are set through
 * SnackbarUtils, and the text views through TextViewBindingAdapter.
 */
package com.valnebex.dbweather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweatherweather.model.HourWeatherModel;

public class HourlyListItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Every bound view sits in a tagged slot, so no id table is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView dateText;
    public final ConstraintLayout rootLayout;
    public final TextView temperatureText;
    public final TextView timeText;
    public final ImageView weatherIcon;
    private HourWeatherModel hourlyItem;
    private long dirtyFlags = -1;

    public HourlyListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root is 0, then date, icon, temperature and time are 1 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.weatherIcon = (ImageView) bindings[2];
        this.weatherIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.temperatureText = (TextView) bindings[3];
        this.temperatureText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static HourlyListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/hourly_list_item_0".equals(view.getTag())) {
            return new HourlyListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void setHourlyItem(HourWeatherModel hourlyItem) {
        this.hourlyItem = hourlyItem;
        synchronized (this) {
            // Bit 1 marks the item as changed; the constructor's invalidateAll already set bit 2.
            this.dirtyFlags |= 1;
        }
        // Notifies observers of this binding that the item property changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String hourlyItemTemperatureStringObject = null;
        long hourlyItemDate = 0L;
        String hourlyItemTime = null;
        int hourlyItemIcon = 0;
        long dataDirtyFlags = 0;
        synchronized (this) {
            dataDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HourWeatherModel hourWeatherModel = this.hourlyItem;
        // Mask 3 matches either bit 1 (item set) or bit 2 (full invalidation).
        if ((dataDirtyFlags & 3) != 0) {
            int hourlyItemTemperature;
            if (hourWeatherModel != null) {
                hourlyItemDate = hourWeatherModel.getTime();
                hourlyItemTime = hourWeatherModel.getHourlyTime();
                hourlyItemTemperature = hourWeatherModel.getTemperature();
                hourlyItemIcon = hourWeatherModel.getIcon();
            } else {
                // A null item still yields text, so the temperature view shows "0°" rather than
                // keeping a stale value.
                hourlyItemTemperature = 0;
            }
            // Appends a degree sign to the integer; for example, 21 becomes "21°".
            hourlyItemTemperatureStringObject = hourlyItemTemperature + "°";
        }
        if ((dataDirtyFlags & 3) != 0) {
            // With a null item the icon value passed on is 0 and the time text is null.
            SnackbarUtils.setImage(this.weatherIcon, hourlyItemIcon);
            TextViewBindingAdapter.setText(this.temperatureText, hourlyItemTemperatureStringObject);
            TextViewBindingAdapter.setText(this.timeText, hourlyItemTime);
            // The timezone comes straight from the model and is null when there is no item,
            // alongside a date of 0.
            SnackbarUtils.setTime(this.dateText, hourlyItemDate, hourWeatherModel != null ? hourWeatherModel.getTimezone() : null);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-invalidation bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
