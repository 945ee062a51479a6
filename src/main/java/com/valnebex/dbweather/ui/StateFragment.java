/*
 * A fragment that is the WeatherView of the weather view model. onViewCreated gets the weather and
 * location-search view models and binds itself; onBind builds the view, then loads the saved
 * places. Default and custom weather results both redraw the screen, and default results are also
 * posted as a notification. Every weather request goes through request, which keeps it so a pull
 * can run it again. showState records the latest state so refresh can choose between rerunning and
 * retrying.
 */
package com.valnebex.dbweather.ui;

import android.app.SearchManager;
import android.arch.lifecycle.ViewModelProviders;
import android.database.MatrixCursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.clans.fab.FloatingActionButton;
import com.valnebex.common.utils.RequestState;
import com.valnebex.dbweather.R;
import com.valnebex.dbweather.base.ChildActivity;
import com.valnebex.dbweather.databinding.FragmentWeatherTabBinding;
import com.valnebex.dbweather.forecast.list.adapter.ForecastAdapter;
import com.valnebex.dbweather.notifications.WeatherNotifier;
import com.valnebex.dbweather.ui.state.StateMapping;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweatherdata.RxSchedulers;
import com.valnebex.dbweatherweather.chooselocations.ChooseLocationsViewModel;
import com.valnebex.dbweatherweather.fullweather.WeatherViewModel;
import com.valnebex.dbweatherweather.fullweather.contract.WeatherView;
import com.valnebex.dbweatherweather.model.LocationModel;
import com.valnebex.dbweatherweather.model.WeatherModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * The weather tab: current conditions, hourly and daily lists of the place shown. The place chosen
 * at the intro is the current place, or else the first saved one; the floating menu shows the
 * saved places, the search finds new ones.
 * Pull to refresh asks again, or retries what failed.
 */
public class StateFragment extends ChildActivity implements WeatherView {
    private FragmentWeatherTabBinding binding;
    private WeatherViewModel weatherViewModel;
    private ChooseLocationsViewModel chooseLocationsViewModel;
    /**
     * The hourly and daily lists share ForecastAdapter and differ only in row layout.
     */
    private final ForecastAdapter hourlyAdapter = new ForecastAdapter(R.layout.hourly_list_item);
    private final ForecastAdapter dailyAdapter = new ForecastAdapter(R.layout.daily_list_item);
    /**
     * A PublishSubject, so a state emitted before setupView subscribes is lost; the search and all
     * weather requests report here.
     */
    private final PublishSubject<RequestState> requestState = PublishSubject.create();
    /**
     * Cleared, not disposed, in onDestroyView, so the next view's setupView can add to it again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The buttons added for the saved places, kept so the next list can remove them first.
     */
    private final List<FloatingActionButton> locationButtons = new ArrayList<>();
    /**
     * The latest search results; suggestion row i shows element i.
     */
    private List<LocationModel> foundLocations = new ArrayList<>();
    /**
     * Chosen once, from the first non-empty saved list, and never reset in this class.
     */
    private LocationModel currentPlace;
    /**
     * The last weather request made through request; refresh runs it again.
     */
    private Runnable lastRequest;
    /**
     * The latest state showState received; refresh checks it for ERROR.
     */
    private RequestState lastState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weather_tab, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        weatherViewModel = ViewModelProviders.of(this, viewModelFactory).get(WeatherViewModel.class);
        // Both view models come from the same factory and are scoped to this fragment.
        chooseLocationsViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChooseLocationsViewModel.class);
        weatherViewModel.getActions().bind(this);
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onBind() {
        // setupView goes first so the listeners and observers are in place before the locations
        // start loading.
        setupView();
        weatherViewModel.loadLocations();
    }

    @Override
    public void setupView() {
        binding.hourlyList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.hourlyList.setAdapter(hourlyAdapter);
        binding.dailyWeatherList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.dailyWeatherList.setAdapter(dailyAdapter);
        binding.swipeRefreshContainer.setOnRefreshListener(this::refresh);
        binding.currentLocationButton.setOnClickListener(view -> showCurrentPlace());
        // observeOn moves states onto the main thread before showState touches views.
        disposables.add(requestState.observeOn(RxSchedulers.INSTANCE.getMainThreadScheduler()).subscribe(this::showState));
        weatherViewModel.getDefaultWeatherLive().observe(getViewLifecycleOwner(), this::showWeather);
        // A second observer on the same LiveData, so every default result is both drawn and passed
        // to WeatherNotifier, which checks the setting itself.
        weatherViewModel.getDefaultWeatherLive().observe(getViewLifecycleOwner(),
                weather -> WeatherNotifier.notifyWeather(getContext(), preferenceHelper, weather));
        weatherViewModel.getCustomWeatherLive().observe(getViewLifecycleOwner(), this::showWeather);
        weatherViewModel.getLocationsLive().observe(getViewLifecycleOwner(), this::showSavedLocations);
        chooseLocationsViewModel.getLocations().observe(getViewLifecycleOwner(), this::showFoundLocations);
        binding.locationSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting a query searches the same way as typing one.
                return onQueryTextChange(query);
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // An empty query starts no search, so clearing the box leaves the old suggestions
                // in place.
                if (!query.isEmpty()) {
                    chooseLocationsViewModel.loadLocations(requestState, query);
                }
                return true;
            }
        });
        binding.locationSearchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                // Returning false leaves selection to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                // The list is captured now, so a refresh reruns the request against the places
                // that were shown, even after a new search replaces foundLocations.
                final List<LocationModel> locations = foundLocations;
                // The position is the clicked suggestion row, which matches the index in that list
                // because showFoundLocations adds rows in list order.
                request(() -> weatherViewModel.requestWeatherAt(requestState, position, locations));
                binding.locationSearchView.clearFocus();
                return true;
            }
        });
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showMessage(binding.rootLayout, message);
    }

    /**
     * The request is stored before it runs, so refresh can repeat exactly this call with the same
     * arguments.
     */
    private void request(Runnable request) {
        lastRequest = request;
        request.run();
    }

    private void refresh() {
        // After a failure, the view model's retry is used instead of the last request. For
        // example, tapping saved place A and failing makes a pull call retry; if A succeeded, a
        // pull asks for A again.
        if (lastState == RequestState.ERROR) {
            weatherViewModel.getActions().retry();
        } else if (lastRequest != null) {
            lastRequest.run();
        } else {
            // With nothing to rerun, no state will arrive, so the spinner the pull started is
            // stopped here.
            binding.swipeRefreshContainer.setRefreshing(false);
        }
    }

    private void showCurrentPlace() {
        // The menu closes even when there is no current place yet.
        binding.floatingLocationsMenu.close(true);
        final LocationModel place = currentPlace;
        if (place != null) {
            // The current place goes through requestDefaultWeather, while saved-place buttons use
            // requestWeather.
            request(() -> weatherViewModel.requestDefaultWeather(requestState, place));
        }
    }

    private void showState(RequestState state) {
        // Stored before the switch so refresh sees the state even when the switch ignores it.
        lastState = state;
        // The branch comes from StateMapping.BRANCHES at the state's ordinal. Branch 1 shows the
        // spinner, 2 hides it, and 3 hides it and shows the failure message; any other value only
        // updates lastState.
        switch (StateMapping.BRANCHES[state.ordinal()]) {
            case 1:
                binding.swipeRefreshContainer.setRefreshing(true);
                break;
            case 2:
                binding.swipeRefreshContainer.setRefreshing(false);
                break;
            case 3:
                binding.swipeRefreshContainer.setRefreshing(false);
                showMessage(getString(R.string.weather_load_failed));
                break;
        }
    }

    private void showWeather(WeatherModel weather) {
        binding.setViewModel(weather);
        // The bound model is applied now, before the lists are refilled.
        binding.executePendingBindings();
        hourlyAdapter.setHours(weather.getHourly());
        dailyAdapter.setDays(weather.getDaily());
    }

    private void showSavedLocations(List<LocationModel> locations) {
        // Old buttons are removed first, so a new list replaces the menu instead of adding to it.
        for (FloatingActionButton button : locationButtons) {
            binding.floatingLocationsMenu.removeMenuButton(button);
        }
        locationButtons.clear();
        for (final LocationModel location : locations) {
            FloatingActionButton button = new FloatingActionButton(getContext());
            button.setButtonSize(FloatingActionButton.SIZE_MINI);
            button.setImageResource(R.drawable.ic_location);
            button.setLabelText(location.getName());
            // Each button closes the menu and asks for its own place's weather.
            button.setOnClickListener(view -> {
                binding.floatingLocationsMenu.close(true);
                request(() -> weatherViewModel.requestWeather(requestState, location));
            });
            binding.floatingLocationsMenu.addMenuButton(button);
            locationButtons.add(button);
        }
        // Only the first non-empty list picks the current place; later lists leave it alone.
        if (currentPlace == null && !locations.isEmpty()) {
            currentPlace = locations.get(0);
            final String home = preferenceHelper.getHomePlace();
            for (LocationModel location : locations) {
                // The choice starts from the first place and switches to any place whose name
                // equals the home place, with the last match winning. For example, [A, B, C] with
                // home C picks C, and with no match picks A.
                if (location.getName().equals(home)) currentPlace = location;
            }
            // The chosen place is loaded straight away.
            showCurrentPlace();
        }
    }

    private void showFoundLocations(List<LocationModel> locations) {
        foundLocations = locations;
        // CursorAdapter needs an _id column; the row's display text goes in SUGGEST_COLUMN_TEXT_1.
        MatrixCursor cursor = new MatrixCursor(new String[]{BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1});
        for (int i = 0; i < locations.size(); i++) {
            // The _id is the index into foundLocations; the text is the locationName format filled
            // with the place and its country.
            cursor.addRow(new Object[]{i, getString(R.string.locationName, locations.get(i).getName(), locations.get(i).getCountryName())});
        }
        // The adapter is made once, mapping the text column to simple_list_item_1's text view;
        // later results only swap its cursor.
        if (binding.locationSearchView.getSuggestionsAdapter() == null) {
            binding.locationSearchView.setSuggestionsAdapter(new SimpleCursorAdapter(getContext(), android.R.layout.simple_list_item_1,
                    cursor, new String[]{SearchManager.SUGGEST_COLUMN_TEXT_1}, new int[]{android.R.id.text1}, 0));
        } else {
            // changeCursor also closes the previous cursor.
            binding.locationSearchView.getSuggestionsAdapter().changeCursor(cursor);
        }
    }
}
