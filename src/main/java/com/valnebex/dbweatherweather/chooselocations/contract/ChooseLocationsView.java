/*
 * View contract the presenter drives: clearing its locations or showing one chosen location.
 */
package com.valnebex.dbweatherweather.chooselocations.contract;

import com.valnebex.common.view.MvpView;
import com.valnebex.dbweatherweather.model.LocationModel;

public interface ChooseLocationsView extends MvpView {
   void clearLocations();

   void showLocation(LocationModel location);
}
