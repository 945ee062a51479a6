/*
 * Robolectric tests of the settings switches and the weather notification. setUp starts
 * ForecastStandIn and PlaceSearchStandIn on fixed ports, marks the first run done, and keeps a
 * PreferenceHelper on the default shared preferences so tests can set and read the switches
 * directly. Paris is stored through LocationsModelImpl, and the main screen is opened and awaited
 * until its daily forecast list fills.
 */
package com.valnebex.dbweather.config;

import com.valnebex.dbweather.Wait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.valnebex.dbweather.MainActivity;
import com.valnebex.dbweather.R;
import com.valnebex.dbweather.notifications.view.NotificationActivity;
import com.valnebex.dbweather.utils.preferences.PreferenceHelper;
import com.valnebex.dbweatherdata.implementations.repository.LocationsModelImpl;
import com.valnebex.weather.model.Weather;
import com.valnebex.weather.request.WeatherRequest;

import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.forecast.ForecastStandIn;
import standin.places.PlaceSearchStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private ForecastStandIn forecast;
    private PlaceSearchStandIn places;
    /**
     * Works on the same preferences the settings switches write, as
     * switchesKeepTheirStateAcrossRestarts shows.
     */
    private PreferenceHelper settings;

    @Before
    public void setUp() throws IOException {
        forecast = ForecastStandIn.start(18082);
        places = PlaceSearchStandIn.start(18083);
        Robolectric.setupContentProvider(PicassoProvider.class);
        settings = new PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
        settings.setFirstRunDone();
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
     * Returns every notification the shadow NotificationManager has recorded in this test.
     */
    private static List<Notification> posted() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The main screen, once its weather tab shows the current place's forecast. */
    private static MainActivity showWeatherTab(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // A first daily row is taken as the sign that the forecast has loaded. If it never
        // appears, the wait fails after Wait's limit.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.dailyWeatherRCV)).getAdapter().getItemCount() > 0);
        return main;
    }

    /**
     * Asks for Paris's weather through the locations model, which the notification test shows then
     * serves as the current place. It blocks for the first answer so the summary can be compared.
     */
    private static Weather saveParis() {
        return LocationsModelImpl.create(RuntimeEnvironment.getApplication())
                .getWeatherForLocation(new WeatherRequest<>(48.8566, 2.3522, "Paris")).blockingFirst();
    }

    @Test
    public void switchesKeepTheirStateAcrossRestarts() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.settingsTab).performClick();
        // Lets the settings page be created before its switches are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.weatherNotificationSwitch).performClick();
        main.findViewById(R.id.translateNewsPaperSwitch).performClick();
        // One click each turned both on, so both start off and each click writes straight to
        // preferences.
        assertTrue(settings.isWeatherNotificationOn() && settings.isTranslateNewspaperOn());

        // A fresh activity has no view state from the first, so checked switches here must come
        // from the stored preferences.
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.findViewById(R.id.settingsTab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((SwitchCompat) again.findViewById(R.id.weatherNotificationSwitch)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.translateNewsPaperSwitch)).isChecked());
    }

    @Test
    public void withTheSwitchOnTheCurrentPlaceIsPostedAndLeadsBackToTheWeather() {
        // Turned on before the main screen is built; the test then expects exactly one
        // notification.
        settings.setWeatherNotificationOn(true);
        Weather paris = saveParis();
        showWeatherTab(new Intent());
        waitFor(() -> posted().size() == 1);

        // getSavedIntent gives the intent that the notification's PendingIntent would start on a
        // tap, so building NotificationActivity from it stands for tapping.
        Intent tap = shadowOf(posted().get(0).contentIntent).getSavedIntent();
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Paris", ((Toolbar) activity.findViewById(R.id.notificationToolbar)).getTitle().toString());
        String message = ((TextView) activity.findViewById(R.id.notificationMessage)).getText().toString();
        // Only the start of the message is pinned: the current summary, then a comma and space.
        // What follows is not checked.
        assertTrue(message, message.startsWith(paris.getCurrently().getSummary() + ", "));

        // Picking openFullWeather must both finish this activity and start MainActivity.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.openFullWeather));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The started intent must lead to a main screen whose forecast loads.
        showWeatherTab(next);
    }

    @Test
    public void withTheSwitchOffNothingIsPosted() {
        saveParis();
        showWeatherTab(new Intent());
        // With the switch at its default of off, nothing has been posted by the time the forecast
        // list has rows.
        assertTrue(posted().isEmpty());
    }
}
