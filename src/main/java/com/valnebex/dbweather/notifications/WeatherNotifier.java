/*
 * A static helper called with each default-weather result. If the setting allows, it builds a
 * WeatherNotificationModel from the current conditions and puts it in an intent for
 * NotificationActivity. It then makes sure the channel exists and posts a notification built from
 * the model's icon, title and text.
 */
package com.valnebex.dbweather.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.notification.WeatherNotificationModel;
import com.valnebex.dbweather.notifications.view.NotificationActivity;
import com.valnebex.dbweather.utils.preferences.PreferenceHelper;
import com.valnebex.dbweatherweather.model.CurrentWeatherModel;
import com.valnebex.dbweatherweather.model.WeatherModel;

/**
 * Posts the current place's weather as a notification when the weather-notification setting is
 * on; a tap on it opens NotificationActivity with that weather.
 */
public final class WeatherNotifier {
    /**
     * The channel id shared by the channel created on Android O and later and by the builder.
     */
    private static final String CHANNEL = "weather";

    private WeatherNotifier() {
    }

    public static void notifyWeather(Context context, PreferenceHelper settings, WeatherModel weather) {
        // With the setting off, nothing is built or posted.
        if (!settings.isWeatherNotificationOn()) {
            return;
        }
        final CurrentWeatherModel current = weather.getCurrent();
        // The text fills weather_notification_text with the summary, the temperature and the unit,
        // in that order.
        final WeatherNotificationModel model = new WeatherNotificationModel(current.getLocation(), current.getIcon(),
                current.getSummary(), context.getString(R.string.weather_notification_text,
                current.getSummary(), current.getTemperature(), current.getTemperatureUnit()));
        final Intent intent = new Intent(context, NotificationActivity.class).putExtra("notification_key", model);
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on; creating one whose id already exists keeps the
        // existing channel, so repeating the call each time leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.weather_notification), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The fixed id makes each post replace the last one instead of adding another.
        // FLAG_UPDATE_CURRENT puts the newest model into the existing PendingIntent, and
        // auto-cancel removes the notification when it is tapped.
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(model.getIcon())
                .setContentTitle(model.getTitle())
                .setContentText(model.getDescription())
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .build());
    }
}
