/*
 * Shows the user's saved locations in a vertical list and lets a swipe to either side remove one.
 * onCreate builds the data binding, the adapter and the swipe helper, then binds the injected
 * presenter. The presenter then drives the screen through setupView, showLocations and the message
 * and progress methods. The adapter's current list is saved to the bundle under "locations" and
 * restored from it on recreation, and the presenter is unbound in onDestroy.
 */
package com.valnebex.dbweather.config.managelocations.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.base.BaseActivity;
import com.valnebex.dbweather.config.managelocations.adapter.LocationsAdapter;
import com.valnebex.dbweather.config.managelocations.presenter.ManageLocationsPresenter;
import com.valnebex.dbweather.databinding.ActivityManageLocationsBinding;
import com.valnebex.dbweather.utils.helpers.ArticleActions;
import com.valnebex.dbweather.utils.helpers.BundleUtils;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweatherweather.model.LocationModel;

import java.util.ArrayList;
import java.util.List;

public final class ManageLocationsActivity extends BaseActivity implements ManageLocationsView {

    /**
     * Public so ManageLocationsPresenterInjector can assign it; it must be set before onCreate
     * reaches presenter.bind, or that call throws NullPointerException.
     */
    public ManageLocationsPresenter presenter;

    private ActivityManageLocationsBinding binding;
    private LocationsAdapter locationsAdapter;
    private ItemTouchHelper itemTouchHelper;

    /**
     * Holds the "location removed" text. getString runs on the first getValue call, which comes
     * from showRemovedMessage, not in the constructor where the activity has no context yet.
     */
    private final Lazy locationRemovedMessage;
    private String getLocationRemovedMessage() {
        return (String) locationRemovedMessage.getValue();
    }

    static final KProperty[] locationRemovedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ManageLocationsActivity.class), "locationRemoved", "getLocationRemoved()Ljava/lang/String;"))};

    public ManageLocationsActivity() {
        // Zero-arity lambda (super(0)) that LazyKt.lazy calls through Function0.invoke to produce
        // the string once.
        final class LocationRemovedText extends Lambda implements Function0 {
            LocationRemovedText() {
                super(0);
            }

            @Override public Object invoke() {
                return loadLocationRemoved();
            }

            public final String loadLocationRemoved() {
                return getString(R.string.location_removed);
            }
        }

        locationRemovedMessage = LazyKt.lazy(new LocationRemovedText());
    }

    @Override protected void onCreate(final Bundle icicle) {
        super.onCreate(icicle);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_locations);
        // On first launch the list starts empty. After recreation it starts from a mutable copy of
        // the list saved under the same "locations" key in onSaveInstanceState.
        locationsAdapter = (icicle == null)
                ? new LocationsAdapter(new ArrayList<>())
                : new LocationsAdapter(CollectionsKt.toMutableList(BundleUtils.getList(icicle, "locations")));
        // A dragDirs of 0 turns off drag reordering, so only left or right swipes reach
        // SwipeToDeleteCallback.
        itemTouchHelper = new ItemTouchHelper(new SwipeToDeleteCallback(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT));

        // setupView reads binding, locationsAdapter and itemTouchHelper, so all three are created
        // before the presenter is bound.
        presenter.bind(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        detachPresenter();
    }

    @Override protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list is written only when a bundle is actually supplied.
        if (outState != null) BundleUtils.putList(outState, "locations", locationsAdapter.getLocations());
    }

    @Override
    public void setupView() {
        // The back arrow goes through the presenter instead of finishing the activity directly.
        binding.manageLocationsToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                getPresenter().goBack(ManageLocationsActivity.this);
            }
        });

        binding.manageLocations.setAdapter(locationsAdapter);
        binding.manageLocations.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The helper must sit on the same RecyclerView whose adapter positions
        // SwipeToDeleteCallback resolves.
        itemTouchHelper.attachToRecyclerView(binding.manageLocations);

        // Loading starts only after the adapter is attached, so showLocations updates a list that
        // is already on screen.
        presenter.loadLocations(this);
    }

    @Override
    public void showLocations(final List<LocationModel> locations) {
        locationsAdapter.updateData(locations);
        // INVISIBLE rather than GONE, so the placeholder keeps its layout space when hidden.
        binding.emptyList.setVisibility(locations.isEmpty() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showMessage(final String message) {
        // Shown with the default snackbar duration
        SnackbarUtils.snack(binding.manageLocationsLayout, message);
    }

    @Override public void showUpdateProgress() {
        SnackbarUtils.show(binding.manageLocationsUpdateStatus);
    }

    @Override public void hideUpdateProgress() {
        SnackbarUtils.remove(binding.manageLocationsUpdateStatus);
    }

    @Override
    public void showRemovedMessage() {
        // Uses LENGTH_SHORT, unlike showMessage, which takes the default duration.
        SnackbarUtils.snack(binding.manageLocationsLayout, getLocationRemovedMessage(), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void hideEmptyList() {
        SnackbarUtils.hide(binding.emptyList);
    }

    @Override
    public void closeScreen() {
        // Routed through onBackPressed so the ArticleActions.leave step also runs when the
        // presenter closes the screen.
        onBackPressed();
    }

    @Override public void onBackPressed() {
        // Runs before the default back handling.
        ArticleActions.INSTANCE.leave(this);
        super.onBackPressed();
    }

    /**
     * Turns a swipe into a removal request. onMove returns false so rows never move, and nothing
     * here removes the swiped row from the adapter; the list changes only through what the
     * presenter sends back to showLocations.
     */
    private final class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

        public SwipeToDeleteCallback(final int dragDirs, final int swipeDirs) {
            super(dragDirs, swipeDirs);
        }

        @Override
        public final boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder holder,
                                    final RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public final void onSwiped(final RecyclerView.ViewHolder holder, int direction) {
            presenter.removeLocation(ManageLocationsActivity.this, locationsAdapter.getLocationAt(holder.getAdapterPosition()));
        }
    }

    public final ManageLocationsPresenter getPresenter() {
        return presenter;
    }

    /**
     * Called from onDestroy so the presenter drops its reference to this view.
     */
    public void detachPresenter() {
        presenter.unbind();
    }


}
