/*
 * Presenter for the manage-locations screen: it reads the saved locations from LocationsModel,
 * maps them to LocationModel rows and deletes one on request. Both requests report on the main
 * thread and are kept in one CompositeDisposable, so unbind ends whatever is still running. A
 * finished removal starts a fresh loadLocations, and that reload is what hides the progress and
 * redraws the list.
 */
package com.valnebex.dbweather.config.managelocations.presenter;

import com.valnebex.common.utils.DisposableHelper;
import com.valnebex.dbweather.config.managelocations.view.ManageLocationsView;
import com.valnebex.dbweatherdata.RxSchedulers;
import com.valnebex.dbweatherweather.model.LocationModel;
import com.valnebex.dbweatherweather.model.WeatherMapperKt;
import com.valnebex.domain.repositories.weather.LocationsModel;
import com.valnebex.weather.model.Location;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the saved locations on the manage-locations screen and removes the ones swiped away.
 */
public class ManageLocationsPresenter {
    private final LocationsModel model;
    /**
     * clear disposes the held subscriptions but leaves the container usable, so a load after
     * unbind still works.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ManageLocationsPresenter(LocationsModel model) {
        this.model = model;
    }

    public void bind(ManageLocationsView view) {
        view.setupView();
    }

    public void unbind() {
        disposables.clear();
    }

    public void goBack(ManageLocationsView view) {
        view.closeScreen();
    }

    public void loadLocations(final ManageLocationsView view) {
        view.showUpdateProgress();
        DisposableHelper.addTo(model.getAllUserLocations()
                .observeOn(RxSchedulers.INSTANCE.getMainThreadScheduler())
                .subscribe(locations -> {
                    view.hideUpdateProgress();
                    // Mapping keeps the repository's order; an empty result still calls
                    // showLocations with an empty list.
                    List<LocationModel> models = new ArrayList<>(locations.size());
                    for (Location location : locations) {
                        models.add(WeatherMapperKt.toLocation(location));
                    }
                    view.showLocations(models);
                    // The empty-list hint is hidden only when at least one location came back;
                    // with none, the view keeps whatever it showed before.
                    if (!models.isEmpty()) {
                        view.hideEmptyList();
                    }
                }, throwable -> {
                    view.hideUpdateProgress();
                    DisposableHelper.onError(view, throwable);
                }), disposables);
    }

    public void removeLocation(final ManageLocationsView view, LocationModel location) {
        view.showUpdateProgress();
        // Rebuilds the domain Location from the five fields of the row's model.
        DisposableHelper.addTo(model.removeLocation(new Location(location.getName(), location.getLatitude(),
                location.getLongitude(), location.getCountryCode(), location.getCountryName()))
                .observeOn(RxSchedulers.INSTANCE.getMainThreadScheduler())
                .subscribe(() -> {
                    // Progress stays on here, because loadLocations shows it again and hides it
                    // when the reload returns.
                    view.showRemovedMessage();
                    loadLocations(view);
                }, throwable -> {
                    view.hideUpdateProgress();
                    DisposableHelper.onError(view, throwable);
                }), disposables);
    }
}
