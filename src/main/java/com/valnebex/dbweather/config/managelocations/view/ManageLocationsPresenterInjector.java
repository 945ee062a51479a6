/*
 * Writes a presenter into the activity's public field; it has to run before onCreate, because
 * onCreate binds that presenter.
 */
package com.valnebex.dbweather.config.managelocations.view;

import com.valnebex.dbweather.config.managelocations.presenter.ManageLocationsPresenter;

public final class ManageLocationsPresenterInjector {

    public static void injectPresenter(
            final ManageLocationsActivity activity,
            final ManageLocationsPresenter presenter) {
        activity.presenter = presenter;
    }
}
