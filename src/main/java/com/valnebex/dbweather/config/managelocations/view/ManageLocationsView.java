/*
 * Callbacks the manage-locations presenter uses to drive its screen: listing locations, hiding the
 * empty placeholder, showing removal and progress feedback, and closing.
 */
package com.valnebex.dbweather.config.managelocations.view;

import com.valnebex.common.view.MvpView;
import com.valnebex.dbweatherweather.model.LocationModel;

import java.util.List;

public interface ManageLocationsView extends MvpView {
    void showLocations(List<LocationModel> locations);

    void hideEmptyList();

    void showRemovedMessage();

    void showUpdateProgress();

    void hideUpdateProgress();

    void closeScreen();
}
