/*
 * Robolectric tests of the weather tab, the intro page, the manage-locations screen and the search
 * suggestion provider, run against ForecastStandIn on port 18082 and PlaceSearchStandIn on port
 * 18083. Each test builds a LocationsModelImpl on the Robolectric application, both to seed saved
 * places and to work out what a screen should show. It then drives the real activity and compares
 * the visible text with that model's answer mapped through WeatherMapperKt. Both services start
 * before every test and stop after it. One test stops and restarts the forecast service itself to
 * exercise the retry path.
 */
package com.valnebex.dbweather.ui;

import com.valnebex.dbweather.Wait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.arch.lifecycle.ViewModelProviders;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.valnebex.dbweather.MainActivity;
import com.valnebex.dbweather.OfflineImages;
import com.valnebex.dbweather.R;
import com.valnebex.dbweather.config.managelocations.view.ManageLocationsActivity;
import com.valnebex.dbweather.intro.IntroActivity;
import com.valnebex.dbweather.utils.contentprovider.LocationSuggestionProvider;
import com.valnebex.dbweatherdata.implementations.repository.LocationsModelImpl;
import com.valnebex.dbweatherweather.fullweather.WeatherViewModel;
import com.valnebex.dbweatherweather.model.WeatherMapperKt;
import com.valnebex.dbweatherweather.model.WeatherModel;
import com.valnebex.domain.repositories.weather.LocationsModel;
import com.valnebex.weather.model.Location;
import com.valnebex.weather.request.WeatherRequest;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;


import io.reactivex.subjects.Subject;
import standin.forecast.ForecastStandIn;
import standin.places.PlaceSearchStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherScreensTest {
    /**
     * Truncated to whole seconds by the division. The same clock is passed again when the forecast
     * service restarts, so its answers match those given before the restart.
     */
    private static final Clock NOW = Clock.fixed(Instant.ofEpochSecond(System.currentTimeMillis() / 1000), ZoneOffset.UTC);
    private ForecastStandIn forecast;
    private PlaceSearchStandIn places;
    private LocationsModel model;

    @Before
    public void setUp() throws IOException {
        forecast = ForecastStandIn.start(18082, NOW);
        places = PlaceSearchStandIn.start(18083);
        model = LocationsModelImpl.create(RuntimeEnvironment.getApplication());
        OfflineImages.use();
    }

    @After
    public void tearDown() {
        forecast.stop();
        places.stop();
    }

    private static void waitFor(BooleanSupplier condition) {
        Wait.until(condition);
    }

    /**
     * No tab is clicked: the tests rely on tabContent showing the weather tab right after setup.
     */
    private static View weatherTab() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.tabContent);
    }

    /** Every text shown under the view. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static WeatherViewModel weatherViewModel(View root) {
        // Assumes the first fragment in MainActivity's manager is the StateFragment holding the
        // weather tab. ViewModelProviders scoped to that fragment returns the same
        // WeatherViewModel the tab uses.
        StateFragment tab = (StateFragment) ((MainActivity) root.getContext()).getSupportFragmentManager().getFragments().get(0);
        return ViewModelProviders.of(tab).get(WeatherViewModel.class);
    }

    private static int count(View root, int list) {
        // Counts the adapter's items rather than laid-out children, so it works without calling
        // layout.
        return ((RecyclerView) root.findViewById(list)).getAdapter().getItemCount();
    }

    private WeatherModel expected(Location place) {
        // Maps the model's first emission with WeatherMapperKt.toWeatherModel, giving the values
        // assertShows looks for on screen.
        return WeatherMapperKt.toWeatherModel(model.getWeather(new WeatherRequest<>(place.getLatitude(), place.getLongitude(), place.getName())).blockingFirst());
    }

    private Location save(double latitude, double longitude, String name) {
        // getWeatherForLocation stores the place as a side effect. The returned Location is the
        // stored one, so later lookups use its values rather than the raw arguments.
        return model.getWeatherForLocation(new WeatherRequest<>(latitude, longitude, name)).blockingFirst().getLocation();
    }

    /** The place's name, temperature, first hour and first day, as the weather tab shows them. */
    private static void assertShows(View root, WeatherModel weather) {
        // Each failure message is the whole text list, so a mismatch shows what the tab actually
        // displayed. The temperature is matched with a "°" appended.
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains(weather.getCurrent().getLocation()));
        assertTrue(shown.toString(), shown.contains(weather.getCurrent().getTemperature() + "°"));
        assertTrue(shown.toString(), shown.contains(weather.getHourly().get(0).getHourlyTime()));
        assertTrue(shown.toString(), shown.contains(weather.getDaily().get(0).getDayName()));
        assertEquals(weather.getHourly().size(), count(root, R.id.hourlyRecyclerView));
        assertEquals(weather.getDaily().size(), count(root, R.id.dailyWeatherRCV));
    }

    @Test
    public void weatherTabShowsTheFirstSavedPlace() {
        Location paris = save(48.8566, 2.3522, "Paris");
        View root = weatherTab();
        waitFor(() -> count(root, R.id.dailyWeatherRCV) > 0);
        assertShows(root, expected(paris));
    }

    @Test
    public void eachSavedPlaceTappedInTurnIsTheOneShown() {
        save(48.8566, 2.3522, "Paris");
        Location berlin = save(52.52, 13.405, "Berlin");
        View root = weatherTab();
        waitFor(() -> count(root, R.id.dailyWeatherRCV) > 0);
        List<String> shown = new ArrayList<>();
        // observeForever has no lifecycle owner, so every emission is recorded, including late
        // answers to earlier taps.
        weatherViewModel(root).getCustomWeatherLive().observeForever(weather -> shown.add(weather.getCurrent().getLocation()));
        FloatingActionMenu menu = root.findViewById(R.id.floatingLocationsMenu);
        for (String place : new String[]{"Paris", "Berlin", "Paris", "Berlin"}) {
            shown.clear();
            for (int i = 0; i < menu.getChildCount(); i++) {
                View button = menu.getChildAt(i);
                // Clicks the menu button whose label matches the place. Children that are not
                // FloatingActionButton are skipped.
                if (button instanceof FloatingActionButton && place.equals(((FloatingActionButton) button).getLabelText())) button.performClick();
            }
            // storing the tapped place changes the stored rows; give older requests time to answer
            long settled = System.currentTimeMillis() + 500;
            waitFor(() -> shown.contains(place) && System.currentTimeMillis() > settled);
            // The set must hold only the tapped place. For example, a late Paris answer after
            // tapping Berlin leaves {Berlin, Paris} and fails.
            assertEquals(Collections.singleton(place), new HashSet<>(shown));
        }
        // The last tap in the loop is Berlin, so the tab must end up showing Berlin's weather.
        assertShows(root, expected(berlin));
    }

    @Test
    public void searchListsPlacesAndChoosingOneShowsItsWeather() {
        View root = weatherTab();
        SearchView search = root.findViewById(R.id.searchLocationView);
        // Passing false sets the query without submitting it, which only asks for suggestions.
        search.setQuery("springfield", false);
        waitFor(() -> search.getSuggestionsAdapter() != null && search.getSuggestionsAdapter().getCount() == 3);
        Cursor second = (Cursor) search.getSuggestionsAdapter().getItem(1);
        assertEquals("Springfield, United States", second.getString(second.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));

        AutoCompleteTextView field = search.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        // Calls the item click listener directly at position 1, as a tap on the second suggestion
        // would.
        field.getOnItemClickListener().onItemClick(null, null, 1, 1);
        waitFor(() -> count(root, R.id.dailyWeatherRCV) > 0);
        // The expected weather is for the second search result, the same position the click used.
        assertShows(root, expected(model.getLocations("springfield").blockingFirst().get(1)));
    }

    @Test
    public void introPageSearchesAndSavesTheChosenPlace() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.findViewById(R.id.chooseLocationBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = intro.findViewById(R.id.introContent);
        ((SearchView) root.findViewById(R.id.chooseLocationSearch)).setQuery("london", true);
        RecyclerView list = root.findViewById(R.id.chooseLocationList);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Lays out the list so its rows exist as children before one is read and clicked.
        list.layout(0, 0, 1080, 2000);
        assertEquals("London, Canada", texts(list.getChildAt(1)).get(0));

        list.getChildAt(1).performClick();
        // Clicking a result saves it. Its country code "CA" shows that the stored place is London,
        // Canada and not the first result.
        waitFor(() -> !model.getAllUserLocations().blockingFirst().isEmpty());
        assertEquals("CA", model.getAllUserLocations().blockingFirst().get(0).getCountryCode());
    }

    @Test
    public void manageLocationsRemovesASwipedPlace() throws Exception {
        save(48.8566, 2.3522, "Paris");
        save(52.52, 13.405, "Berlin");
        ManageLocationsActivity activity = Robolectric.buildActivity(ManageLocationsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.manageLocations);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.emptyList).getVisibility());

        // ItemTouchHelper attaches itself as the list's first item decoration. Its private
        // mCallback is read so onSwiped can be called without a touch gesture.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ItemTouchHelper.Callback swipe = (ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(0));
        // Without a layout, findViewHolderForAdapterPosition finds no holder for position 0.
        list.layout(0, 0, 1080, 2000);
        String removed = texts(list.getChildAt(0)).get(0);
        swipe.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, model.getAllUserLocations().blockingFirst().size());
        assertTrue(removed, !texts(list).contains(removed));

        // Laid out again after the removal, so the holder now at position 0 belongs to the
        // remaining place.
        list.layout(0, 0, 1080, 2000);
        swipe.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyList).getVisibility());
    }

    @Test
    public void suggestionProviderAnswersAQuery() {
        // Registers the provider under the authority the query URI uses. The path is
        // SUGGEST_URI_PATH_QUERY followed by the search text.
        Robolectric.setupContentProvider(LocationSuggestionProvider.class, "com.valnebex.dbweather.locations");
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                Uri.parse("content://com.valnebex.dbweather.locations/" + SearchManager.SUGGEST_URI_PATH_QUERY + "/london"), null, null, null, null);
        // "london" gives two rows, and the last one is London in Canada, split across the two
        // suggestion columns.
        assertEquals(2, cursor.getCount());
        cursor.moveToLast();
        assertEquals("London", cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        assertEquals("Canada", cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_2)));
    }

    @Test
    public void aFailedForecastShowsRetryAndRecoversOnRefresh() throws Exception {
        Location paris = save(48.8566, 2.3522, "Paris");
        // Stopping the forecast service before the tab opens makes the first load fail.
        forecast.stop();
        View root = weatherTab();
        SwipeRefreshLayout refresh = root.findViewById(R.id.srl_container);
        waitFor(() -> texts(root.getRootView()).contains("Could not load the weather. Pull down to retry."));
        assertTrue(!refresh.isRefreshing());
        assertEquals(0, count(root, R.id.dailyWeatherRCV));

        // the view model waits for a retry only after it reports the error, on an io thread
        Field retries = WeatherViewModel.class.getDeclaredField("retrySubject");
        retries.setAccessible(true);
        waitFor(((Subject<?>) retries.get(weatherViewModel(root)))::hasObservers);
        // Restarted on the same port with the same clock, so expected(paris) gives the values the
        // recovered screen shows.
        forecast = ForecastStandIn.start(18082, NOW);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitFor(() -> count(root, R.id.dailyWeatherRCV) > 0);
        assertShows(root, expected(paris));
        // The refresh indicator must also be cleared after a successful retry, not only after the
        // failure.
        assertTrue(!refresh.isRefreshing());
    }
}
