/*
 * Holds a weather screen's state. It asks LocationsModel for weather at a chosen or default
 * location and for the user's saved locations, and exposes the results as LiveData. Both weather
 * chains report LOADING, COMPLETED or ERROR to a caller-supplied subject, map on the IO scheduler,
 * and push results on the main thread into a PublishRelay. The constructor bridges each relay to
 * its MutableLiveData. A failed weather chain waits in retryWhen until ViewActions.retry emits on
 * retrySubject. The two weather chains share one SerialDisposable, and onCleared disposes
 * everything.
 */
package com.valnebex.dbweatherweather.fullweather;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.valnebex.dbweatherdata.RxSchedulers;
import com.valnebex.common.utils.DisposableHelper;
import com.valnebex.common.utils.ErrorLogger;
import com.valnebex.common.utils.RequestState;
import com.valnebex.common.view.MvpView;
import com.valnebex.weather.request.WeatherRequest;
import com.valnebex.domain.repositories.weather.LocationsModel;
import com.valnebex.dbweatherweather.fullweather.contract.WeatherPresenterActions;
import com.valnebex.dbweatherweather.fullweather.contract.WeatherView;
import com.valnebex.dbweatherweather.model.LocationModel;
import com.valnebex.dbweatherweather.model.WeatherModel;

import java.util.List;

public final class WeatherViewModel extends ViewModel {

    private final LocationsModel model;

    /**
     * Owns every subscription: the three relay-to-LiveData bridges, the request slot and each
     * loadLocations chain.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /** The latest weather request; a new one disposes it, so only the latest reaches the screen. */
    private final io.reactivex.disposables.SerialDisposable request = new io.reactivex.disposables.SerialDisposable();
    /**
     * Whichever chain is currently held in request and waiting after an error resumes on the next
     * emission. PublishSubject does not replay, so a retry sent while nothing is waiting is lost.
     */
    private final io.reactivex.subjects.PublishSubject<Unit> retrySubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * The request chains subscribe these relays as plain Consumers, so only values reach them;
     * errors are handled earlier by doOnError and retryWhen.
     */
    private final com.jakewharton.rxrelay2.PublishRelay<WeatherModel> defaultWeatherResponses = com.jakewharton.rxrelay2.PublishRelay.create();
    private final com.jakewharton.rxrelay2.PublishRelay<WeatherModel> customWeatherResponses = com.jakewharton.rxrelay2.PublishRelay.create();

    private final com.jakewharton.rxrelay2.PublishRelay<List<LocationModel>> locationsResponses = com.jakewharton.rxrelay2.PublishRelay.create();

    /**
     * Fed from the relay bridges; postValue hands the value to the main thread, and an observer
     * sees only the latest posted value.
     */
    private final MutableLiveData<WeatherModel> defaultWeatherLive = new MutableLiveData<>();
    private final MutableLiveData<WeatherModel> customWeatherLive = new MutableLiveData<>();
    private final MutableLiveData<List<LocationModel>> locationsLive = new MutableLiveData<>();

    private final ViewActions actions = new ViewActions();

    public WeatherViewModel(final LocationsModel model) {
        this.model = model;

        // The bridges are wired before any request can run. A PublishRelay drops values that
        // arrive while it has no subscriber.
        DisposableHelper.addTo(defaultWeatherResponses
                .subscribe(new FunctionConsumer(new WeatherLivePoster(defaultWeatherLive))), disposables);
        DisposableHelper.addTo(customWeatherResponses
                .subscribe(new FunctionConsumer(new CustomWeatherLivePoster(customWeatherLive))), disposables);
        DisposableHelper.addTo(locationsResponses
                .subscribe(new FunctionConsumer(new LocationsLivePoster(locationsLive))), disposables);
        // Adding request here makes onCleared also dispose whichever weather request is current.
        DisposableHelper.addTo(request, disposables);
    }

    @Override
    protected void onCleared() {
        // clear() disposes request too, and a disposed SerialDisposable immediately disposes
        // anything set later, so requests made after this never deliver.
        disposables.clear();
    }

    public final void requestWeatherAt(
            final io.reactivex.subjects.Subject<RequestState> requestStateListener,
            final int position,
            final List<LocationModel> foundLocations) {
        // An empty list makes the call a no-op; otherwise position must lie within 0 to size minus
        // 1.
        if (!foundLocations.isEmpty()) {
            requestWeather(requestStateListener, foundLocations.get(position));
        }
    }

    public final void requestWeather(
            final io.reactivex.subjects.Subject<RequestState> requestStateListener,
            final LocationModel location) {
        // LOADING and COMPLETED are reported upstream of the IO hop, with COMPLETED before
        // mapping. doOnError sits after map, so a mapping failure also reports ERROR.
        final Disposable subscription = model
                .getWeatherForLocation(new WeatherRequest<>(location.getLatitude(), location.getLongitude(), location.getName()))
                .doOnSubscribe(new LocationLoadingConsumer(requestStateListener))
                .doOnNext(new LocationCompletedConsumer(requestStateListener))
                .observeOn(RxSchedulers.INSTANCE.getIoScheduler())
                .map(WeatherModelMapper.INSTANCE)
                .doOnError(new LocationErrorConsumer(requestStateListener))
                // after an error, resubscribe only once a retry is requested
                .retryWhen(new io.reactivex.functions.Function<io.reactivex.Flowable<Throwable>, org.reactivestreams.Publisher<?>>() {
                    @Override
                    public final io.reactivex.Flowable<Unit> apply(final io.reactivex.Flowable<Throwable> upstream) {
                        Intrinsics.checkParameterIsNotNull(upstream, "upstream");
                        // Each upstream error becomes a wait on retrySubject. Its next emission
                        // resubscribes to getWeatherForLocation, which triggers LOADING again, so
                        // the error is not passed on to the relay.
                        return upstream.flatMap(new io.reactivex.functions.Function<Throwable, io.reactivex.Flowable<Unit>>() {
                            @Override
                            public final io.reactivex.Flowable<Unit> apply(Throwable it) {
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                // The failed request waits on retrySubject until retry().
                                return retrySubject.toFlowable(io.reactivex.BackpressureStrategy.LATEST);
                            }
                        });
                    }
                })
                .observeOn(RxSchedulers.INSTANCE.getMainThreadScheduler())
                .subscribe(customWeatherResponses);

        // The slot is shared with requestDefaultWeather, so starting a custom request also cancels
        // a pending default one, and the reverse.
        request.set(subscription);
    }

    public final ViewActions getActions() {
        return actions;
    }

    public final void requestDefaultWeather(final io.reactivex.subjects.Subject<RequestState> requestStateListener,
                                            final LocationModel location) {
        // Mirrors requestWeather but calls getWeather, reports through the Weather consumers and
        // feeds defaultWeatherResponses, and so defaultWeatherLive.
        final Disposable subscription = model
                .getWeather(new WeatherRequest<>(location.getLatitude(), location.getLongitude(), location.getName()))
                .doOnSubscribe(new WeatherLoadingConsumer(requestStateListener))
                .doOnNext(new WeatherCompletedConsumer(requestStateListener))
                .observeOn(RxSchedulers.INSTANCE.getIoScheduler())
                .map(WeatherResponseMapper.INSTANCE)
                .doOnError(new WeatherErrorConsumer(requestStateListener))
                // after an error, resubscribe only once a retry is requested
                .retryWhen(new io.reactivex.functions.Function<io.reactivex.Flowable<Throwable>, org.reactivestreams.Publisher<?>>() {
                    @Override
                    public final io.reactivex.Flowable<Unit> apply(final io.reactivex.Flowable<Throwable> upstream) {
                        Intrinsics.checkParameterIsNotNull(upstream, "upstream");
                        return upstream.flatMap(new io.reactivex.functions.Function<Throwable, io.reactivex.Flowable<Unit>>() {
                            @Override
                            public final io.reactivex.Flowable<Unit> apply(Throwable it) {
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                return retrySubject.toFlowable(io.reactivex.BackpressureStrategy.LATEST);
                            }
                        });
                    }
                })
                .observeOn(RxSchedulers.INSTANCE.getMainThreadScheduler())
                .subscribe(defaultWeatherResponses);

        request.set(subscription);
    }

    /**
     * Read-only views for observers; values arrive only through the relay bridges.
     */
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
        // Unlike the weather chains, this has no retry and no state reporting: an error is logged
        // and ends the chain. Each call adds a new subscription rather than replacing a previous
        // one.
        final Disposable subscription = model.getAllUserLocations()
                .observeOn(RxSchedulers.INSTANCE.getIoScheduler())
                .map(LocationsMapper.INSTANCE)
                .observeOn(RxSchedulers.INSTANCE.getMainThreadScheduler())
                .subscribe(locationsResponses, it -> ErrorLogger.INSTANCE.log((Throwable) it));

        DisposableHelper.addTo(subscription, disposables);
    }

    /**
     * An inner class, so its retry reaches the enclosing view model's retrySubject.
     */
    public final class ViewActions implements WeatherPresenterActions {

        /**
         * Resumes the weather request currently waiting after an error, if there is one.
         */
        public void retry() {
            retrySubject.onNext(Unit.INSTANCE);
        }

        /**
         * Only notifies the view; nothing is stored, so the view model keeps no reference to the
         * view.
         */
        public void bindView(final WeatherView view) {
            Intrinsics.checkParameterIsNotNull(view, "view");

            view.onBind();
        }

        @Override
        public void bind(MvpView view) {
            // Only WeatherView instances are accepted; any other MvpView throws ClassCastException
            // here.
            bindView((WeatherView) view);
        }

    }

}
