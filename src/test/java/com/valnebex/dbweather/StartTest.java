/*
 * Robolectric screen tests for the start of the app. Each test builds the splash screen, follows
 * the intents that it and later screens fire, and checks which screen is reached and what text it
 * shows. setUp starts NewsStandIn, ForecastStandIn and PlaceSearchStandIn on fixed ports, and
 * tearDown stops them. Every wait goes through Wait.until, which drives the main looper while io
 * work finishes.
 */
package com.valnebex.dbweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.valnebex.dbweather.config.managelocations.view.ManageLocationsActivity;
import com.valnebex.dbweather.config.managesources.ManageSourcesActivity;
import com.valnebex.dbweather.intro.IntroActivity;
import com.valnebex.dbweather.splash.view.SplashActivity;
import com.valnebex.dbweather.utils.preferences.PreferenceHelper;
import com.valnebex.dbweatherdata.implementations.repository.LocationsModelImpl;
import com.valnebex.domain.repositories.weather.LocationsModel;
import com.valnebex.weather.model.Location;
import com.valnebex.weather.request.WeatherRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.forecast.ForecastStandIn;
import standin.news.NewsStandIn;
import standin.places.PlaceSearchStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Kept so tearDown can stop the same instances; NewsStandIn is started and stopped through
     * static calls instead.
     */
    private ForecastStandIn forecast;
    private PlaceSearchStandIn places;

    @Before
    public void setUp() throws IOException {
        NewsStandIn.start(18081);
        forecast = ForecastStandIn.start(18082);
        places = PlaceSearchStandIn.start(18083);
        // Creates PicassoProvider, from which Picasso takes its context, so screens that load
        // images can reach the Picasso singleton.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        NewsStandIn.stop();
        forecast.stop();
        places.stop();
    }

    private static void waitFor(BooleanSupplier condition) {
        Wait.until(condition);
    }

    /**
     * Walks the tree depth-first in child order and gathers the text of each TextView whose
     * isShown is true, meaning it and all its ancestors are visible. For a group holding a visible
     * "London" label and a gone "Paris" label, the result is [London].
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The activity the given one started, once it has started one. */
    private static Intent next(Activity activity) {
        // A one-slot array lets the lambda keep the intent once it is found.
        // getNextStartedActivity removes the intent from the shadow's queue, so a later poll would
        // otherwise see null.
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checks the intent's target before building, so a wrong route fails showing both class
        // names instead of building the wrong screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static MainActivity launch() {
        // Expects the splash to route to the main screen. On a first run it routes to the intro
        // instead, and the class check in open fails.
        return open(MainActivity.class, next(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }

    @Test
    public void firstLaunchGoesThroughTheIntroToTheChosenPlacesWeather() {
        IntroActivity intro = open(IntroActivity.class, next(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        intro.findViewById(R.id.chooseLocationBtn).performClick();
        // Lets the choose-location fragment be added before its search view and list are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        ((SearchView) intro.findViewById(R.id.chooseLocationSearch)).setQuery("london", true);
        RecyclerView list = intro.findViewById(R.id.chooseLocationList);
        // Two results are expected for this query; the second row is the one picked below.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Without a layout pass the RecyclerView has no child views, and getChildAt would return
        // null.
        list.layout(0, 0, 1080, 2000);
        list.getChildAt(1).performClick();

        MainActivity main = open(MainActivity.class, next(intro));
        // Seeing London on the main screen shows the picked row was stored and its forecast
        // loaded.
        waitFor(() -> texts(main.findViewById(R.id.tabContent)).contains("London"));

        // another place is chosen, then the intro's place is refreshed, which stores it last
        LocationsModel model = LocationsModelImpl.create(RuntimeEnvironment.getApplication());
        Location london = model.getAllUserLocations().blockingFirst().get(0);
        // blockingFirst waits for each request to finish, so Paris is stored before London is
        // requested again.
        model.getWeatherForLocation(new WeatherRequest<>(48.8566, 2.3522, "Paris")).blockingFirst();
        model.getWeatherForLocation(new WeatherRequest<>(london.getLatitude(), london.getLongitude(), "London")).blockingFirst();
        View again = launch().findViewById(R.id.tabContent);
        // Waiting for either name keeps a wrong answer from surfacing as a timeout. The assertion
        // below then fails with all visible texts as its message.
        waitFor(() -> texts(again).contains("London") || texts(again).contains("Paris"));
        assertTrue(texts(again).toString(), texts(again).contains("London") && !texts(again).contains("Paris"));
    }

    @Test
    public void secondLaunchGoesStraightToMainAndEachTabOpens() {
        // Marks the first run as done so the splash skips the intro.
        new PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())).setFirstRunDone();
        MainActivity main = launch();
        ViewPager tabs = main.findViewById(R.id.tabContent);
        main.findViewById(R.id.newsTab).performClick();
        // The pager pages are 0 for weather, 1 for news and 2 for settings, and each is identified
        // by a text or view on its page.
        waitFor(() -> tabs.getCurrentItem() == 1 && texts(tabs).contains("Newspapers"));
        main.findViewById(R.id.settingsTab).performClick();
        waitFor(() -> tabs.getCurrentItem() == 2 && texts(tabs).contains("Weather notification"));
        main.findViewById(R.id.weatherTab).performClick();
        waitFor(() -> tabs.getCurrentItem() == 0 && main.findViewById(R.id.searchLocationView).isShown());
    }

    @Test
    public void manageScreensOpenFromSettingsWithTheirMembersInjected() {
        new PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())).setFirstRunDone();
        MainActivity main = launch();
        main.findViewById(R.id.settingsTab).performClick();
        // Runs the tab switch so the settings page and its labels exist before they are clicked.
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.manageLocationsLabel).performClick();
        ManageLocationsActivity locations = open(ManageLocationsActivity.class, next(main));
        // These fields are read directly; non-null values show injection ran during setup.
        assertNotNull(locations.presenter);
        assertTrue(locations.preferenceHelper != null && locations.viewModelFactory != null);

        // The first intent was already taken by next, so this call sees the one started by the
        // second click.
        main.findViewById(R.id.manageSourcesLabel).performClick();
        ManageSourcesActivity sources = open(ManageSourcesActivity.class, next(main));
        assertNotNull(sources.model);
        assertTrue(sources.preferenceHelper != null && sources.viewModelFactory != null);
    }
}
