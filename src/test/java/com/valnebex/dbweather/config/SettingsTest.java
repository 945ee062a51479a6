package com.valnebex.dbweather.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.valnebex.dbweather.MainActivity;
import com.valnebex.dbweather.R;
import com.valnebex.dbweather.TestInjectionApp;
import com.valnebex.dbweather.base.ChildActivity;
import com.valnebex.dbweather.config.managelocations.view.ManageLocationsActivity;
import com.valnebex.dbweather.config.managesources.ManageSourcesActivity;
import com.valnebex.dbweather.config.presenter.ConfigPresenter;
import com.valnebex.dbweather.config.view.ConfigFragment;
import com.valnebex.dbweather.config.view.ConfigFragmentInjector;
import com.valnebex.dbweather.notifications.view.NotificationActivity;
import com.valnebex.dbweather.ui.StateFragment;
import com.valnebex.dbweather.utils.preferences.PreferenceHelper;
import com.valnebex.dbweather.viewmodel.ViewModelFactory;
import com.valnebex.dbweatherdata.implementations.repository.LocationsModelImpl;
import com.valnebex.dbweatherweather.chooselocations.ChooseLocationsViewModel;
import com.valnebex.dbweatherweather.chooselocations.ChooseLocationsViewModelFactory;
import com.valnebex.dbweatherweather.fullweather.WeatherViewModel;
import com.valnebex.dbweatherweather.fullweather.WeatherViewModelFactory;
import com.valnebex.domain.repositories.weather.LocationsModel;
import com.valnebex.weather.model.Weather;
import com.valnebex.weather.request.WeatherRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import standin.forecast.ForecastStandIn;
import standin.places.PlaceSearchStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestInjectionApp.class)
public class SettingsTest {
    private ForecastStandIn forecast;
    private PlaceSearchStandIn places;
    private LocationsModel model;
    private PreferenceHelper settings;

    @Before
    public void setUp() throws IOException {
        forecast = ForecastStandIn.start(18082);
        places = PlaceSearchStandIn.start(18083);
        Context app = RuntimeEnvironment.getApplication();
        model = LocationsModelImpl.create(app);
        settings = new PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(app));
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
        viewModels.put(WeatherViewModel.class, (Provider) WeatherViewModelFactory.create(() -> model));
        viewModels.put(ChooseLocationsViewModel.class, (Provider) ChooseLocationsViewModelFactory.create(() -> model));
        TestInjectionApp.injector = instance -> {
            if (instance instanceof ChildActivity) {
                ((ChildActivity) instance).viewModelFactory = new ViewModelFactory(viewModels);
                ((ChildActivity) instance).preferenceHelper = settings;
            }
            if (instance instanceof ConfigFragment) {
                ConfigFragmentInjector.injectConfigPresenter((ConfigFragment) instance, new ConfigPresenter(settings));
            }
        };
    }

    @After
    public void tearDown() {
        forecast.stop();
        places.stop();
        TestInjectionApp.injector = instance -> { };
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    private static AppCompatActivity show(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private static List<Notification> posted() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Saves the place and shows the weather tab until its forecast is on screen. */
    private Weather showWeatherTab() {
        Weather paris = model.getWeatherForLocation(new WeatherRequest<>(48.8566, 2.3522, "Paris")).blockingFirst();
        View root = show(new StateFragment()).findViewById(android.R.id.content);
        waitFor(() -> ((RecyclerView) root.findViewById(R.id.dailyWeatherRCV)).getAdapter().getItemCount() > 0);
        return paris;
    }

    @Test
    public void switchesKeepTheirStateAndLinksOpenTheManageScreens() {
        AppCompatActivity activity = show(new ConfigFragment());
        activity.findViewById(R.id.weatherNotificationSwitch).performClick();
        activity.findViewById(R.id.translateNewsPaperSwitch).performClick();
        PreferenceHelper reread = new PreferenceHelper(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
        assertTrue(reread.isWeatherNotificationOn() && reread.isTranslateNewspaperOn());

        AppCompatActivity again = show(new ConfigFragment());
        assertTrue(((SwitchCompat) again.findViewById(R.id.weatherNotificationSwitch)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.translateNewsPaperSwitch)).isChecked());

        again.findViewById(R.id.manageLocationsLabel).performClick();
        assertEquals(ManageLocationsActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        again.findViewById(R.id.manageSourcesLabel).performClick();
        assertEquals(ManageSourcesActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withTheSwitchOnTheCurrentPlaceIsPostedAndOpensItsNotificationScreen() {
        settings.setWeatherNotificationOn(true);
        Weather paris = showWeatherTab();
        waitFor(() -> posted().size() == 1);

        Intent tap = shadowOf(posted().get(0).contentIntent).getSavedIntent();
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Paris", ((Toolbar) activity.findViewById(R.id.notificationToolbar)).getTitle().toString());
        String message = ((TextView) activity.findViewById(R.id.notificationMessage)).getText().toString();
        assertTrue(message, message.startsWith(paris.getCurrently().getSummary() + ", "));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.openFullWeather));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withTheSwitchOffNothingIsPosted() {
        showWeatherTab();
        assertTrue(posted().isEmpty());
    }
}
