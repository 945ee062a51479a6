/*
 * Loads location search results for a query, exposes them as live data, and reports loading
 * progress to a subject the caller supplies. loadLocations subscribes to the model's stream and
 * pushes LOADING, COMPLETED or ERROR into that subject. It maps each list on the IO scheduler and
 * feeds it to a relay, whose one subscription from the constructor posts every list to the live
 * data. All subscriptions share one composite, cleared with the view model, and the presenter
 * forwards bind, selection and detach straight to the view.
 */
package com.valnebex.dbweatherweather.chooselocations;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin._Assertions;

import com.valnebex.dbweatherdata.RxSchedulers;
import com.valnebex.common.utils.DisposableHelper;
import com.valnebex.common.utils.ErrorLogger;
import com.valnebex.common.utils.RequestState;
import com.valnebex.weather.model.Location;
import com.valnebex.domain.repositories.weather.LocationsModel;
import com.valnebex.dbweatherweather.chooselocations.contract.ChooseLocationsPresenter;
import com.valnebex.dbweatherweather.chooselocations.contract.ChooseLocationsView;
import com.valnebex.dbweatherweather.model.LocationModel;

import java.util.List;

import org.reactivestreams.Subscription;

public final class ChooseLocationsViewModel extends ViewModel {
   private final LocationsModel model;
   /**
    * Holds the relay subscription and every load subscription, so that onCleared can end them all
    * at once.
    */
   private final io.reactivex.disposables.CompositeDisposable disposables;
   private final io.reactivex.subjects.PublishSubject<Unit> requestState;
   /**
    * A relay has no error or completion state, so a failed load cannot end the subscription that
    * feeds the live data.
    */
   private final com.jakewharton.rxrelay2.PublishRelay<List<LocationModel>> locationsRelay;
   private final MutableLiveData<List<LocationModel>> locations;
   private final ChooseLocationsPresenter presenter;

   public ChooseLocationsViewModel(LocationsModel model) {
      this.model = model;
      this.disposables = new io.reactivex.disposables.CompositeDisposable();
      this.requestState = io.reactivex.subjects.PublishSubject.create();
      this.locationsRelay = com.jakewharton.rxrelay2.PublishRelay.create();
      this.locations = new MutableLiveData<>();
      this.presenter = new ChooseLocationsPresenter() {
         public void bind(ChooseLocationsView view) {
            view.setupView();
         }

         public void selectLocation(ChooseLocationsView view, LocationModel location) {
            // These checks run only when _Assertions.ENABLED is true; otherwise any location reaches showLocation.
            if (_Assertions.ENABLED && !(location.getName().length() > 0)) {
               throw new AssertionError("Assertion failed");
            }

            if (_Assertions.ENABLED && !(Math.abs(location.getLatitude()) <= 90.0)) {
               throw new AssertionError("Assertion failed");
            }

            if (_Assertions.ENABLED && !(Math.abs(location.getLongitude()) <= 180.0)) {
               throw new AssertionError("Assertion failed");
            }

            view.showLocation(location);
         }

         public void detachView(ChooseLocationsView view) {
            view.clearLocations();
         }
      };
      // Every list emitted by the relay is posted to the live data
      Disposable disposable = this.locationsRelay.subscribe(this.locations::postValue);
      DisposableHelper.addTo(disposable, this.disposables);
   }

   @Override
   protected void onCleared() {
      // Disposes the relay subscription and any load still running, so late results no longer
      // reach the live data.
      this.disposables.clear();
   }

   public final void loadLocations(final io.reactivex.subjects.Subject<RequestState> requestStateListener, String query) {
      // Each call adds a new subscription; earlier loads are not cancelled here.
      Disposable disposable = this.model.getLocations(query).doOnSubscribe(new Consumer<Subscription>() {
         public final void accept(Subscription subscription) {
            requestStateListener.onNext(RequestState.LOADING);
         }
      }).doOnNext(new Consumer() {
         public void accept(Object value) {
            this.onCompleted((List)value);
         }

         public final void onCompleted(List<Location> locations) {
            requestStateListener.onNext(RequestState.COMPLETED);
         }
      }).doOnError(new Consumer<Throwable>() {
         public final void accept(Throwable it) {
            requestStateListener.onNext(RequestState.ERROR);
            // Logs the error with the logger's default for the second argument
            ErrorLogger.INSTANCE.log(it);
         }
      // The error was reported and logged above; the empty handler keeps it from crashing the app.
      }).observeOn(RxSchedulers.INSTANCE.getIoScheduler()).map(LocationListMapper.INSTANCE).subscribe(this.locationsRelay, it -> { });
      DisposableHelper.addTo(disposable, this.disposables);
   }

   public final ChooseLocationsPresenter getPresenter() {
      return this.presenter;
   }

   public final LiveData<List<LocationModel>> getLocations() {
      return this.locations;
   }
}
