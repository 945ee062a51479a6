/*
 * Binds the weather tab layout's views to fields and feeds a WeatherModel's current weather into
 * an included current-weather binding. The constructor maps the view tree into 13 slots, wires the
 * nested binding and marks everything dirty. setViewModel and invalidateAll set bits in a shared
 * dirtyFlags word under the object lock and request a rebind. executeBindings later reads and
 * clears those bits, pushes the current weather into the child, and runs the child's own pending
 * bindings.
 */
package com.valnebex.dbweather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.SparseIntArray;
import android.view.View;

import com.valnebex.dbweather.R;
import com.valnebex.dbweatherweather.model.CurrentWeatherModel;
import com.valnebex.dbweatherweather.model.WeatherModel;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdView;

public class FragmentWeatherTabBinding extends ViewDataBinding {
    /**
     * Slot 1 holds one included layout; there are 13 binding slots in total, the same count passed
     * to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AdView adView;
    public final CardView chooseLocationCard;
    public final FloatingActionButton currentLocationButton;
    public final CurrentWeatherBinding currentWeather;
    public final CardView dailyWeatherCard;
    public final RecyclerView dailyWeatherList;
    public final FloatingActionMenu floatingLocationsMenu;
    public final RecyclerView hourlyList;
    public final NestedScrollView nestedScrollContainer;
    public final ConstraintLayout rootLayout;
    public final SearchView locationSearchView;
    public final SwipeRefreshLayout swipeRefreshContainer;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4. Bit 2
     * means the view model changed and bit 4 means a full invalidation.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout weatherContainer;
    private WeatherModel weatherViewModel;

    static {
        // the current_weather layout is included at binding index 2, inside the container at index 1
        sIncludes.setIncludes(1, new String[]{"current_weather"}, new int[]{2}, new int[]{R.layout.current_weather});
        // Views found by id fill slots 3 through 12. Slot 0 is the root, slot 1 is the inner
        // container and slot 2 is the included binding.
        sViewsWithIds.put(R.id.srl_container, 3);
        sViewsWithIds.put(R.id.nsv_container, 4);
        sViewsWithIds.put(R.id.chooseLocationSearchCV, 5);
        sViewsWithIds.put(R.id.searchLocationView, 6);
        sViewsWithIds.put(R.id.ad_v_main, 7);
        sViewsWithIds.put(R.id.hourlyRecyclerView, 8);
        sViewsWithIds.put(R.id.dailyWeatherCV, 9);
        sViewsWithIds.put(R.id.dailyWeatherRCV, 10);
        sViewsWithIds.put(R.id.floatingLocationsMenu, 11);
        sViewsWithIds.put(R.id.current_location_menu_item, 12);
    }

    public FragmentWeatherTabBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one local observable-field slot in the base class.
        super(bindingComponent, root, 1);
        // Walks the view tree and returns an array of 13 entries, filled by binding tag or by the
        // id table above.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[7];
        this.chooseLocationCard = (CardView) bindings[5];
        this.currentLocationButton = (FloatingActionButton) bindings[12];
        this.currentWeather = (CurrentWeatherBinding) bindings[2];
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.currentWeather);
        this.dailyWeatherCard = (CardView) bindings[9];
        this.dailyWeatherList = (RecyclerView) bindings[10];
        this.floatingLocationsMenu = (FloatingActionMenu) bindings[11];
        this.hourlyList = (RecyclerView) bindings[8];
        this.weatherContainer = (ConstraintLayout) bindings[1];
        // Clears the binding tag now that the view has been captured in its slot.
        this.weatherContainer.setTag(null);
        this.nestedScrollContainer = (NestedScrollView) bindings[4];
        this.locationSearchView = (SearchView) bindings[6];
        this.swipeRefreshContainer = (SwipeRefreshLayout) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds even if no view model has been set.
        invalidateAll();
    }

    public static FragmentWeatherTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other tag, including
        // null, throws.
        if ("layout/fragment_weather_tab_0".equals(view.getTag())) {
            return new FragmentWeatherTabBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void setViewModel(WeatherModel viewModel) {
        this.weatherViewModel = viewModel;
        synchronized (this) {
            // OR keeps any invalidation bit that is already pending.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dataDirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step. A setter that runs while binding
            // is in progress marks the flags again and gets its own pass.
            dataDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WeatherModel viewModel = this.weatherViewModel;
        CurrentWeatherModel viewModelWeather = null;
        // Mask 6 covers bits 2 and 4. After only setViewModel the flags are 2, and 2 & 6 = 2, so
        // the model is read.
        if ((6 & dataDirtyFlags) != 0 && viewModel != null) {
            viewModelWeather = viewModel.getCurrent();
        }
        if ((dataDirtyFlags & 6) != 0) {
            // With a null view model, null is pushed to the child, which clears its weather.
            this.currentWeather.setWeather(viewModelWeather);
        }
        // Runs the child's pending bindings right away, so both layouts update in the same pass.
        executeBindingsOn(this.currentWeather);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this one.
        if (this.currentWeather.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any partial bits with the full-invalidation bit.
            this.dirtyFlags = 4;
        }
        this.currentWeather.invalidateAll();
        requestRebind();
    }
}
