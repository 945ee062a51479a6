package com.valnebex.dbweatherweather.chooselocations;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import b.b.b.c_2;
import b.b.d.f_2;
import b.b.d.g;

import c.k;
import c.l;

import com.valnebex.common.utils.AppSchedulers;
import com.valnebex.common.utils.DisposableHelper;
import com.valnebex.common.utils.ErrorLogger;
import com.valnebex.common.utils.RequestState;
import com.valnebex.weather.model.Location;
import com.valnebex.domain.repositories.weather.LocationsModel;
import com.valnebex.dbweatherweather.chooselocations.contract.ChooseLocationsPresenter;
import com.valnebex.dbweatherweather.chooselocations.contract.ChooseLocationsView;
import com.valnebex.dbweatherweather.model.LocationModel;

import java.util.List;

import org.a.d_2;

/**
 * Search results flow into locationsRelay and then into the locations live data, so observers only
 * ever see mapped LocationModel lists.
 */
public final class ChooseLocationsViewModel extends ViewModel {
   private final LocationsModel model;
   private final b.b.b.b_2 disposables;
   private final b.b.j.b_2<k> requestState;
   private final com.d.a.b_2<List<LocationModel>> locationsRelay;
   private final MutableLiveData<List<LocationModel>> locations;
   private final ChooseLocationsPresenter presenter;

   public ChooseLocationsViewModel(LocationsModel model) {
      this.model = model;
      this.disposables = new b.b.b.b_2();
      this.requestState = b.b.j.b_2.a();
      this.locationsRelay = com.d.a.b_2.a();
      this.locations = new MutableLiveData<>();
      // The presenter holds no state of its own; every call acts only on the view passed in.
      this.presenter = new ChooseLocationsPresenter() {
         public void attachView(ChooseLocationsView view) {
            view.setupView();
         }

         public void selectLocation(ChooseLocationsView view, LocationModel location) {
            // These checks run only when l.a is true; otherwise any location reaches showLocation.
            if (l.a && !(location.getName().length() > 0)) {
               throw new AssertionError("Assertion failed");
            }

            if (l.a && !(location.getLatitude() > (double)0)) {
               throw new AssertionError("Assertion failed");
            }

            if (l.a && !(location.getLongitude() > (double)0)) {
               throw new AssertionError("Assertion failed");
            }

            view.showLocation(location);
         }

         public void detachView(ChooseLocationsView view) {
            view.clearLocations();
         }
      };
      // Every list emitted by the relay is posted to the live data
      c_2 disposable = this.locationsRelay.a((f_2<List<LocationModel>>) this.locations::postValue);
      // Kept in disposables together with every subscription made by loadLocations.
      DisposableHelper.addTo(disposable, this.disposables);
   }

   @Override
   protected void onCleared() {
      this.disposables.c();
   }

   /**
    * The listener gets LOADING first, then COMPLETED for each list received or ERROR on failure.
    * The results themselves go only to locationsRelay.
    */
   public final void loadLocations(final b.b.j.a_2<RequestState> requestStateListener, String query) {
      c_2 disposable = this.model.getLocations(query).d((f_2)(new f_2<d_2>() {
         public final void a(d_2 subscription) {
            requestStateListener.a(RequestState.LOADING);
         }
      })).a((f_2)(new f_2() {
         public void a(Object value) {
            this.onCompleted((List)value);
         }

         public final void onCompleted(List<Location> locations) {
            requestStateListener.a(RequestState.COMPLETED);
         }
      })).b((f_2)(new f_2<Throwable>() {
         public final void a(Throwable it) {
            requestStateListener.a(RequestState.ERROR);
            ErrorLogger logger = ErrorLogger.INSTANCE;
            // Logs the error with the logger's default for the second argument
            ErrorLogger.logErrorWithDefaults(logger, it, null, 2, null);
         }
      })).a(AppSchedulers.INSTANCE.getScheduler()).d((g)LocationListMapper.INSTANCE).e((f_2)this.locationsRelay);
      DisposableHelper.addTo(disposable, this.disposables);
   }

   public final ChooseLocationsPresenter getPresenter() {
      return this.presenter;
   }

   /**
    * Exposed as read-only LiveData, so callers can observe but not post.
    */
   public final LiveData<List<LocationModel>> getLocations() {
      return this.locations;
   }
}
