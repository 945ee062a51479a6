/*
 * Presenter contract for choosing locations, adding selection and detach calls that each receive
 * the view to act on.
 */
package com.valnebex.dbweatherweather.chooselocations.contract;

import com.valnebex.common.presenter.MvpPresenter;
import com.valnebex.dbweatherweather.model.LocationModel;

public interface ChooseLocationsPresenter extends MvpPresenter<ChooseLocationsView> {
   void detachView(ChooseLocationsView view);

   void selectLocation(ChooseLocationsView view, LocationModel location);
}
