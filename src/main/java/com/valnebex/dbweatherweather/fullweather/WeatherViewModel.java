package com.valnebex.dbweatherweather.fullweather;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import b.b.b.c_2;

import c.d.b.j;
import c.k;

import com.valnebex.common.utils.AppSchedulers;
import com.valnebex.common.utils.DisposableHelper;
import com.valnebex.common.utils.RequestState;
import com.valnebex.common.view.MvpView;
import com.valnebex.weather.request.WeatherRequest;
import com.valnebex.domain.repositories.weather.LocationsModel;
import com.valnebex.dbweatherweather.fullweather.contract.WeatherPresenterActions;
import com.valnebex.dbweatherweather.fullweather.contract.WeatherView;
import com.valnebex.dbweatherweather.model.LocationModel;
import com.valnebex.dbweatherweather.model.WeatherModel;

import java.util.List;

/**
 * Bridges LocationsModel streams to three LiveData fields. Every subscription opened here is added
 * to disposables, which are handed over in onCleared.
 */
public final class WeatherViewModel extends ViewModel {

    private final LocationsModel model;

    private final b.b.b.b_2 disposables = new b.b.b.b_2();
    private final b.b.j.b_2<k> retrySubject = b.b.j.b_2.a();

    private final com.d.a.b_2<WeatherModel> defaultWeatherResponses = com.d.a.b_2.a();
    private final com.d.a.b_2<WeatherModel> customWeatherResponses = com.d.a.b_2.a();

    private final com.d.a.b_2<List<LocationModel>> locationsResponses = com.d.a.b_2.a();

    private final MutableLiveData<WeatherModel> defaultWeatherLive = new MutableLiveData<>();
    private final MutableLiveData<WeatherModel> customWeatherLive = new MutableLiveData<>();
    private final MutableLiveData<List<LocationModel>> locationsLive = new MutableLiveData<>();

    private final ViewActions actions = new ViewActions();

    /**
     * Each relay is wired to its live data only once, here. Later requests just push into the
     * relays, so views keep observing the same LiveData.
     */
    public WeatherViewModel(final LocationsModel model) {
        this.model = model;

        DisposableHelper.addTo(defaultWeatherResponses
                .a(new FunctionConsumer(new WeatherLivePoster(defaultWeatherLive))), disposables);
        DisposableHelper.addTo(customWeatherResponses
                .a(new FunctionConsumer(new CustomWeatherLivePoster(customWeatherLive))), disposables);
        DisposableHelper.addTo(locationsResponses
                .a(new FunctionConsumer(new LocationsLivePoster(locationsLive))), disposables);
    }

    @Override
    protected void onCleared() {
        // Runs when the owning screen is done with this view model. Every subscription made in
        // this class was added to disposables.
        disposables.c();
    }

    /**
     * An empty list is ignored. Otherwise position must be a valid index, or List.get throws
     * IndexOutOfBoundsException.
     */
    public final void requestWeatherAt(
            final b.b.j.a_2<RequestState> requestStateListener,
            final int position,
            final List<LocationModel> foundedLocations) {
        if (!foundedLocations.isEmpty()) {
            requestWeather(requestStateListener, foundedLocations.get(position));
        }
    }

    public final void requestWeather(
            final b.b.j.a_2<RequestState> requestStateListener,
            final LocationModel location) {
        // The state consumers come before the retry step, so each resubscription reports LOADING
        // again. Mapped results reach customWeatherLive through customWeatherResponses.
        final c_2 subscription = model
                .getWeatherForLocation(new WeatherRequest<>(location.getLatitude(), location.getLongitude(), location.getName()))
                .d(new LocationLoadingConsumer(requestStateListener))
                .a(new LocationCompletedConsumer(requestStateListener))
                .b(new LocationErrorConsumer(requestStateListener))
                // after an error, resubscribe only once a retry is requested
                .f(new b.b.d.g<b.b.f_2<Throwable>, org.a.b_2<?>>() {
                    @Override
                    public final b.b.f_2<k> a(final b.b.f_2<Throwable> upstream) {
                        j.b(upstream, "upstream");
                        return upstream.a(new b.b.d.g<Throwable, b.b.f_2<k>>() {
                            @Override
                            public final b.b.f_2<k> a(Throwable it) {
                                j.b(it, "it");
                                // Every failed request waits on the same retrySubject, so one
                                // retry() resubscribes all of them at once.
                                return retrySubject.a(b.b.a_2.LATEST);
                            }
                        });
                    }
                })
                .a(AppSchedulers.INSTANCE.getIoScheduler())
                .d(WeatherModelMapper.INSTANCE)
                .a(AppSchedulers.INSTANCE.getMainScheduler())
                .e(customWeatherResponses);

        DisposableHelper.addTo(subscription, disposables);
    }

    public final ViewActions getActions() {
        return actions;
    }

    public final void requestCustomWeather(final b.b.j.a_2<RequestState> requestStateListener,
                                           final LocationModel location) {
        // Results reach defaultWeatherLive through defaultWeatherResponses. The state consumers
        // come before the retry step, so each resubscription reports its states again.
        final c_2 subscription = model
                .getWeather(new WeatherRequest<>(location.getLatitude(), location.getLongitude(), location.getName()))
                .d(new WeatherLoadingConsumer(requestStateListener))
                .a(new WeatherCompletedConsumer(requestStateListener))
                .b(new WeatherErrorConsumer(requestStateListener))
                .a(AppSchedulers.INSTANCE.getIoScheduler())
                .d(WeatherResponseMapper.INSTANCE)
                // after an error, resubscribe only once a retry is requested
                .f(new b.b.d.g<b.b.f_2<Throwable>, org.a.b_2<?>>() {
                    @Override
                    public final b.b.f_2<k> a(final b.b.f_2<Throwable> upstream) {
                        j.b(upstream, "upstream");
                        return upstream.a(new b.b.d.g<Throwable, b.b.f_2<k>>() {
                            @Override
                            public final b.b.f_2<k> a(Throwable it) {
                                j.b(it, "it");
                                return retrySubject.a(b.b.a_2.LATEST);
                            }
                        });
                    }
                })
                .a(AppSchedulers.INSTANCE.getMainScheduler())
                .e(defaultWeatherResponses);

        DisposableHelper.addTo(subscription, disposables);
    }

    public final LiveData<WeatherModel> getDefaultWeatherLive() {
        return defaultWeatherLive;
    }

    public final LiveData<WeatherModel> getCustomWeatherLive() {
        return customWeatherLive;
    }

    public final LiveData<List<LocationModel>> getLocationsLive() {
        return locationsLive;
    }

    public final void loadLocations() {
        final c_2 subscription = model.getAllUserLocations()
                .a(AppSchedulers.INSTANCE.getIoScheduler())
                .d(LocationsMapper.INSTANCE)
                .a(AppSchedulers.INSTANCE.getMainScheduler())
                .e(locationsResponses);

        DisposableHelper.addTo(subscription, disposables);
    }

    /**
     * getActions always returns this same instance.
     */
    public final class ViewActions implements WeatherPresenterActions {

        public void retry() {
            // retrySubject is read only by the retry steps, so only requests waiting after an
            // error react to this.
            retrySubject.a(k.a);
        }

        public void bindView(final WeatherView view) {
            j.b(view, "view");

            view.onBind();
        }

        @Override
        public void attachView(MvpView view) {
            // A view that is not a WeatherView fails here with ClassCastException.
            bindView((WeatherView) view);
        }

    }

}
