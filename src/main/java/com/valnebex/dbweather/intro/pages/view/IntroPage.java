/*
 * Lets the user pick a place by name during the intro. The view binds itself to the
 * ChooseLocationsViewModel's presenter, and setupView wires the list, the loading indicator and
 * the search box. Submitting a query loads matching places into the adapter, and tapping one goes
 * through the presenter's selectLocation. The view callback showLocation asks the WeatherViewModel
 * for a place's weather, whose arrival calls IntroActivity.openMain.
 */
package com.valnebex.dbweather.intro.pages.view;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnebex.common.utils.RequestState;
import com.valnebex.dbweather.R;
import com.valnebex.dbweather.base.ChildActivity;
import com.valnebex.dbweather.config.managelocations.adapter.LocationsAdapter;
import com.valnebex.dbweather.databinding.FragmentChooseLocationBinding;
import com.valnebex.dbweather.intro.IntroActivity;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweatherdata.RxSchedulers;
import com.valnebex.dbweatherweather.chooselocations.ChooseLocationsViewModel;
import com.valnebex.dbweatherweather.chooselocations.contract.ChooseLocationsView;
import com.valnebex.dbweatherweather.fullweather.WeatherViewModel;
import com.valnebex.dbweatherweather.model.LocationModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

/**
 * The intro's choose-location page: a search for places, their list, and the weather asked for the
 * place chosen.
 */
public class IntroPage extends ChildActivity implements ChooseLocationsView {
    private FragmentChooseLocationBinding binding;
    private ChooseLocationsViewModel chooseLocationsViewModel;
    private WeatherViewModel weatherViewModel;
    /**
     * Created with an empty list, so the RecyclerView has an adapter before the first search
     * result.
     */
    private final LocationsAdapter locationsAdapter = new LocationsAdapter(new ArrayList<>());
    /**
     * One subject is passed to both loadLocations and requestWeather, so the single progress view
     * reflects whichever request emitted most recently.
     */
    private final PublishSubject<RequestState> requestState = PublishSubject.create();
    /**
     * Holds the requestState subscription; it is cleared in onDestroyView so that it no longer
     * touches the old binding.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_location, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chooseLocationsViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChooseLocationsViewModel.class);
        weatherViewModel = ViewModelProviders.of(this, viewModelFactory).get(WeatherViewModel.class);
        // Both view models are fetched first, because the view callbacks below dereference them.
        chooseLocationsViewModel.getPresenter().bind(this);
    }

    @Override
    public void onDestroyView() {
        // Detaching and clearing happen before super, so no presenter callback or loading state
        // reaches the departing view.
        chooseLocationsViewModel.getPresenter().detachView(this);
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void setupView() {
        locationsAdapter.setOnLocationClick(location -> chooseLocationsViewModel.getPresenter().selectLocation(this, location));
        binding.chooseLocationList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.chooseLocationList.setAdapter(locationsAdapter);
        // Visibility is changed only on the main thread scheduler, whatever thread emits; any
        // state other than LOADING hides the indicator.
        disposables.add(requestState.observeOn(RxSchedulers.INSTANCE.getMainThreadScheduler()).subscribe(state ->
                binding.chooseLocationLoading.setVisibility(state == RequestState.LOADING ? View.VISIBLE : View.GONE)));
        chooseLocationsViewModel.getLocations().observe(getViewLifecycleOwner(), locationsAdapter::updateData);
        // The cast assumes the host is IntroActivity; the observer stops with the view lifecycle.
        weatherViewModel.getCustomWeatherLive().observe(getViewLifecycleOwner(), weather -> ((IntroActivity) getActivity()).openMain(weather.getLocation().getName()));
        binding.chooseLocationSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                chooseLocationsViewModel.loadLocations(requestState, query);
                // Returning true marks the submit as handled. Typing alone never searches, because
                // onQueryTextChange returns false without loading.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                return false;
            }
        });
    }

    @Override
    public void clearLocations() {
        locationsAdapter.updateData(new ArrayList<>());
    }

    @Override
    public void showLocation(LocationModel location) {
        // Reuses requestState, so the weather request drives the same loading indicator as the
        // search.
        weatherViewModel.requestWeather(requestState, location);
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showMessage(binding.rootLayout, message);
    }
}
