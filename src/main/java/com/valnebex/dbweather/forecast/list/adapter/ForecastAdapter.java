/*
 * Shows either hourly or daily forecasts in a RecyclerView, depending on the layout id the adapter
 * was built with. setHours and setDays wrap each model in a ForecastItem keyed by its time and
 * pass the new array to update. update diffs it against the shown array and dispatches only the
 * changed positions. onCreateViewHolder inflates the chosen layout as a data binding, and
 * onBindViewHolder casts that binding and the model to the matching pair.
 */
package com.valnebex.dbweather.forecast.list.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.databinding.DailyListItemBinding;
import com.valnebex.dbweather.databinding.HourlyListItemBinding;
import com.valnebex.dbweather.forecast.list.adapter.model.ForecastItem;
import com.valnebex.dbweather.ui.diff.ForecastDiffCallback;
import com.valnebex.dbweatherweather.model.DayWeatherModel;
import com.valnebex.dbweatherweather.model.HourWeatherModel;

import java.util.List;

/**
 * The weather tab's hourly (hourly_list_item) or daily (daily_list_item) forecast list. New lists
 * are diffed against the shown one, rows keyed by forecast time.
 */
public final class ForecastAdapter extends RecyclerView.Adapter<ForecastAdapter.ForecastHolder> {
    private final int layout;
    /**
     * Starts empty, so the first diff sees every incoming row as new and getItemCount is 0 before
     * any data arrives.
     */
    private ForecastItem[] items = new ForecastItem[0];

    public ForecastAdapter(int layout) {
        this.layout = layout;
    }

    public void setHours(List<HourWeatherModel> hours) {
        // Example: 24 hourly models give 24 items, each id taken from that hour's getTime value
        // and each model the hour itself.
        ForecastItem[] newItems = new ForecastItem[hours.size()];
        for (int i = 0; i < newItems.length; i++) {
            newItems[i] = new ForecastItem(hours.get(i).getTime(), hours.get(i));
        }
        update(newItems);
    }

    public void setDays(List<DayWeatherModel> days) {
        ForecastItem[] newItems = new ForecastItem[days.size()];
        for (int i = 0; i < newItems.length; i++) {
            newItems[i] = new ForecastItem(days.get(i).getTime(), days.get(i));
        }
        update(newItems);
    }

    private void update(ForecastItem[] newItems) {
        // The diff is computed against the old array. items is then replaced before dispatch, so
        // rebinding triggered by the notifications reads the new rows.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ForecastDiffCallback(items, newItems));
        items = newItems;
        result.dispatchUpdatesTo(this);
    }

    @Override
    public ForecastHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ForecastHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ForecastHolder holder, int position) {
        Object model = items[position].getData().getModel();
        // The layout id alone picks the binding type, so any layout other than hourly_list_item is
        // bound as daily, and the model is cast to match.
        if (layout == R.layout.hourly_list_item) {
            ((HourlyListItemBinding) holder.binding).setHourlyItem((HourWeatherModel) model);
        } else {
            ((DailyListItemBinding) holder.binding).setDailyWeather((DayWeatherModel) model);
        }
        // Binding at once keeps the row's views current before RecyclerView measures it, instead
        // of waiting for the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    /**
     * Holds the binding as the generic type, so onBindViewHolder can cast it according to the
     * adapter's layout.
     */
    static final class ForecastHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ForecastHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
