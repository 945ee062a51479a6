/*
 * RecyclerView adapter for the manage-locations list. It binds each LocationModel into a
 * location_item data-binding row and forwards row taps to one optional OnLocationClick. updateData
 * swaps the whole list and redraws every row.
 */
package com.valnebex.dbweather.config.managelocations.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.databinding.LocationItemBinding;
import com.valnebex.dbweatherweather.model.LocationModel;

import java.util.List;

/**
 * Rows of location_item, one per location. A row tap goes to the listener, when one is set.
 */
public final class LocationsAdapter extends RecyclerView.Adapter<LocationsAdapter.LocationHolder> {
    /**
     * Held as passed, not copied; getLocations returns this same list.
     */
    private List<LocationModel> locations;
    private OnLocationClick onLocationClick;

    public LocationsAdapter(List<LocationModel> locations) {
        this.locations = locations;
    }

    public void updateData(List<LocationModel> locations) {
        this.locations = locations;
        notifyDataSetChanged();
    }

    public List<LocationModel> getLocations() {
        return locations;
    }

    /**
     * The position must lie within the list, or List.get throws IndexOutOfBoundsException.
     */
    public LocationModel getLocationAt(int position) {
        return locations.get(position);
    }

    public void setOnLocationClick(OnLocationClick onLocationClick) {
        this.onLocationClick = onLocationClick;
    }

    @Override
    public LocationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LocationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.location_item, parent, false);
        return new LocationHolder(binding);
    }

    @Override
    public void onBindViewHolder(final LocationHolder holder, int position) {
        holder.binding.setLocationItem(locations.get(position));
        // Applies the new location at once, so a recycled row does not keep showing the previous
        // one until the next frame.
        holder.binding.executePendingBindings();
        // The position is read when the tap happens, not captured at bind time, so a row that
        // moved after binding still reports its current location.
        holder.itemView.setOnClickListener(view -> {
            // Taps do nothing until setOnLocationClick has been called.
            if (onLocationClick != null) {
                onLocationClick.onLocationClick(getLocationAt(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    public interface OnLocationClick {
        void onLocationClick(LocationModel location);
    }

    static final class LocationHolder extends RecyclerView.ViewHolder {
        final LocationItemBinding binding;

        LocationHolder(LocationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
