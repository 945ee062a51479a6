/*
 * Robolectric tests of the data-binding layouts. setUp builds a bare Activity and its
 * LayoutInflater and makes image loads fail. Each test then inflates layouts through
 * DataBindingUtil, sets model objects on the generated bindings, and reads the views back. Item
 * layouts are inflated detached, while detail and notification layouts are set as the activity's
 * content view.
 */
package com.valnebex.dbweather.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnebex.dbweather.OfflineImages;
import com.valnebex.dbweather.R;
import com.valnebex.dbweather.notification.WeatherNotificationModel;
import com.valnebex.dbweathernews.model.ArticleModel;
import com.valnebex.dbweathernews.model.LiveModel;
import com.valnebex.dbweathernews.model.SourceModel;
import com.valnebex.dbweatherweather.model.CurrentWeatherModel;
import com.valnebex.dbweatherweather.model.LocationModel;

import java.lang.reflect.Field;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens' layouts bound through DataBindingUtil and the binding classes, one group a test. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * A plain Activity with no layout of its own, used only as the context and content holder for
     * the bindings.
     */
    private Activity activity;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        inflater = LayoutInflater.from(activity);
        OfflineImages.use();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void everyLayoutMakesItsBindingWithAllViews() throws IllegalAccessException {
        // Every layout listed must be a data-binding layout. DataBindingUtil.inflate returns null
        // for one that isn't, and the getClass call below then throws.
        int[] layouts = {R.layout.activity_intro, R.layout.activity_main, R.layout.activity_manage_locations,
                R.layout.activity_manage_sources, R.layout.activity_notification, R.layout.activity_splash,
                R.layout.article_detail_feature, R.layout.article_item, R.layout.articles_feature,
                R.layout.current_weather, R.layout.fragment_choose_location, R.layout.fragment_config_tab,
                R.layout.fragment_favorite_lives_tab_layout, R.layout.fragment_gps_location_finder,
                R.layout.fragment_lives_tab, R.layout.fragment_news_tab, R.layout.fragment_newspapers_tab,
                R.layout.help_layout, R.layout.live_detail_feature, R.layout.live_item, R.layout.lives_feature,
                R.layout.location_item, R.layout.source_detail_feature, R.layout.source_item};
        for (int layout : layouts) {
            // Inflated with no parent and not attached, so only the layout's own binding is made.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            // The expected class name is the resource name without underscores plus binding,
            // compared in lower case: activity_main gives activitymainbinding, which matches
            // ActivityMainBinding.
            String name = activity.getResources().getResourceEntryName(layout).replace("_", "");
            assertEquals(name + "binding", binding.getClass().getSimpleName().toLowerCase());
            // Every View-typed field, private ones included, must hold a view after inflating; the
            // failure message names the layout and the field.
            for (Field field : binding.getClass().getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void weatherValuesLandInTheirViews() {
        CurrentWeatherBinding binding = DataBindingUtil.inflate(inflater, R.layout.current_weather, null, false);
        // The arguments are positional. Only those checked below are tied to a view, and "90%" and
        // "C" are never read back.
        binding.setWeather(new CurrentWeatherModel("Paris", 21, 19, R.drawable.raindrop, "Light rain",
                1547582400L, "4 mps", "80%", "90%", "60%", "8:40 AM", "5:05 PM", "C", "Australia/Sydney"));
        // executePendingBindings applies the model now, so no looper run is needed before reading
        // the views.
        binding.executePendingBindings();

        assertEquals("Paris", text(binding.location));
        // Whole-number temperatures get a degree sign, and the apparent one also gets the prefix
        // Feels like.
        assertEquals("21°", text(binding.temperature));
        assertEquals("Feels like 19°", text(binding.apparentTemperature));
        assertEquals("Light rain", text(binding.summary));
        assertEquals("4 mps", text(binding.windSpeed));
        assertEquals("80%", text(binding.humidity));
        assertEquals("60%", text(binding.precipChance));
        assertEquals("8:40 AM", text(binding.sunrise));
        assertEquals("5:05 PM", text(binding.sunset));
        // 20:00 on the 15th in UTC is the morning of the 16th in Sydney
        assertEquals("Wed 16 Jan", text(binding.date));
        // The shadow drawable records which resource it was made from, so this checks that the
        // icon id reached the image view.
        assertEquals(R.drawable.raindrop, shadowOf(binding.conditionIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void articleValuesLandInTheirViews() {
        ArticleModel article = new ArticleModel("Jane Roe", "Storm ahead", "About the storm", "http://x/a", null,
                "5m", "weather-daily");
        // The detail layout is set as the activity's content while the item layout is inflated
        // detached; both get the same model.
        ArticleDetailFeatureBinding detail = DataBindingUtil.setContentView(activity, R.layout.article_detail_feature);
        detail.setArticle(article);
        detail.executePendingBindings();
        ArticleItemBinding item = DataBindingUtil.inflate(inflater, R.layout.article_item, null, false);
        item.setArticle(article);
        item.executePendingBindings();

        // The detail shows the title in its toolbar rather than in a text view.
        assertEquals("Storm ahead", detail.articleDetailToolbar.getTitle().toString());
        assertEquals("Jane Roe", text(detail.articleDetailAuthor));
        assertEquals("weather-daily", text(detail.articleSource));
        assertEquals("Storm ahead", text(item.articleTitle));
        // The item appends ago to the model's publish time.
        assertEquals("5m ago", text(item.articlePublishTime));
    }

    @Test
    public void liveValuesLandInTheirViews() {
        LiveModel live = new LiveModel("Sky watch", "v1d3o", true);
        LiveDetailFeatureBinding detail = DataBindingUtil.setContentView(activity, R.layout.live_detail_feature);
        detail.setLive(live);
        detail.executePendingBindings();
        LiveItemBinding item = DataBindingUtil.inflate(inflater, R.layout.live_item, null, false);
        item.setLive(live);
        item.executePendingBindings();

        assertEquals("Sky watch", detail.toolbar.getTitle().toString());
        // The player's text is a watch address that the layout builds from the model's second
        // argument.
        assertEquals("https://www.youtube.com/watch?v=v1d3o", text(detail.livePlayer));
        assertEquals("Sky watch", text(item.liveTitle));
        // getLive returns the very instance that was set.
        assertEquals(live, item.getLive());
    }

    @Test
    public void sourceValuesLandInTheirViews() {
        SourceModel source = new SourceModel("weather-daily", "Weather Daily", "Forecasts", "http://x", "science",
                "en", "gb", false);
        SourceItemBinding item = DataBindingUtil.inflate(inflater, R.layout.source_item, null, false);
        item.setSource(source);
        item.executePendingBindings();
        SourceDetailFeatureBinding detail = DataBindingUtil.setContentView(activity, R.layout.source_detail_feature);
        detail.setSource(source);
        detail.executePendingBindings();

        assertEquals("Weather Daily", text(item.sourceName));
        assertEquals("science", text(item.sourceCategory));
        assertEquals("en", text(item.sourceLanguage));
        // The country code appears twice: as the flag's content description in the item, and as
        // the country text in the detail.
        assertEquals("gb", item.sourceFlag.getContentDescription().toString());
        assertEquals("Weather Daily", detail.sourceToolbar.getTitle().toString());
        assertEquals("Weather Daily", text(detail.sourceTitleText));
        assertEquals("gb", text(detail.sourceCountryText));
        assertEquals("science", text(detail.sourceCategoryText));
    }

    @Test
    public void notificationAndLocationValuesLandInTheirViewsOnTheNextFrame() {
        // Neither binding gets executePendingBindings; the idle below lets the pending bindings
        // run as they would on the next frame.
        ActivityNotificationBinding notification = DataBindingUtil.setContentView(activity, R.layout.activity_notification);
        notification.setNotification(new WeatherNotificationModel("Paris", R.drawable.raindrop, "Rain",
                "Rain until 6 PM"));
        LocationItemBinding location = DataBindingUtil.inflate(inflater, R.layout.location_item, null, false);
        location.setLocationItem(new LocationModel("Paris", 48.85, 2.35, "FR", "France"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Paris", notification.notificationToolbar.getTitle().toString());
        assertEquals("Rain until 6 PM", text(notification.notificationMessage));
        ImageView icon = notification.notificationIcon;
        assertEquals(R.drawable.raindrop, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The location item joins the place name and the country name with a comma and space.
        assertEquals("Paris, France", text(location.locationName));
    }
}
