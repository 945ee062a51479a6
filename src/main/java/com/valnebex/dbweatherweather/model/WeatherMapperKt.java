/*
 * Converts weather API objects into display models, turning raw numbers into rounded ints, percent
 * and speed strings, and epoch seconds into clock or weekday strings. toWeatherModel is the entry
 * point. It picks the unit from the API flags, finds the daily entry for today, then maps the
 * current reading, hourly list, daily list and optional alerts through the per-item mappers. All
 * methods are static and share no state. Each time formatter renders epoch seconds in the
 * forecast's zone, or in the device default zone when none is given.
 */
package com.valnebex.dbweatherweather.model;

import com.valnebex.common.utils.NumberUtils;
import com.valnebex.dbweatherweather.R;
import com.valnebex.weather.model.Alert;
import com.valnebex.weather.model.Currently;
import com.valnebex.weather.model.DailyData;
import com.valnebex.weather.model.HourlyData;
import com.valnebex.weather.model.Location;
import com.valnebex.weather.model.Weather;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.TimeZone;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public final class WeatherMapperKt {

    /**
     * Maps API icon keys to drawable ids. Any key not listed, such as "hail", falls through to the
     * clear_day image.
     */
    private static int drawableForIcon(String icon) {
        switch (icon) {
            case "clear-day":
                return R.drawable.clear_day;
            case "clear-night":
                return R.drawable.clear_night;
            case "rain":
                return R.drawable.rain;
            case "snow":
                return R.drawable.snow;
            case "sleet":
                return R.drawable.sleet;
            case "wind":
                return R.drawable.wind;
            case "fog":
                return R.drawable.fog;
            case "cloudy":
                return R.drawable.cloudy;
            case "partly-cloudy-day":
                return R.drawable.partly_cloudy;
            case "partly-cloudy-night":
                return R.drawable.cloudy_night;
            default:
                break;
        }
        return R.drawable.clear_day;
    }

    public static AlertWeatherModel toAlert(Alert alert, String timezone) {
        // Both the alert's issue time and its expiry are shown as clock times in the forecast
        // zone.
        return new AlertWeatherModel(formatTime(alert.getTime(), timezone), alert.getTitle(), alert.getDescription(),
                alert.getUri(), formatTime(alert.getExpires(), timezone), alert.getSeverity(), alert.getRegions());
    }

    public static CurrentWeatherModel toCurrentWeather(Currently currentWeather, String location, long sunrise,
                                                       long sunset, String unit, String timezone) {
        // Apparent temperature is the one nullable reading here, and null becomes 0. The other
        // numbers go straight to NumberUtils.toInt or to the format helpers.
        Double apparentTemperature = currentWeather.getApparentTemperature();
        // Sunrise and sunset come from the caller, which takes them from today's daily entry.
        // Humidity, cloud cover and precipitation probability are fractions turned into percent
        // strings.
        return new CurrentWeatherModel(location, NumberUtils.toInt(currentWeather.getTemperature()),
                apparentTemperature != null ? NumberUtils.toInt(apparentTemperature) : 0,
                drawableForIcon(currentWeather.getIcon()),
                currentWeather.getSummary(), currentWeather.getTime(), formatSpeed(currentWeather.getWindSpeed(), unit),
                formatPercent(currentWeather.getHumidity()), formatPercent(currentWeather.getCloudCover()),
                formatPercent(currentWeather.getPrecipProbability()),
                formatTime(sunrise, timezone), formatTime(sunset, timezone),
                unit, timezone);
    }

    public static DayWeatherModel toDailyWeather(DailyData dailyData, String dayName, String timezone, String unit) {
        // Only the temperatures are converted to ints, and only humidity, wind speed and the sun
        // times are formatted. Every other daily field is passed through raw.
        return new DayWeatherModel(dayName, dailyData.getTime(), dailyData.getSummary(),
                drawableForIcon(dailyData.getIcon()), unit,
                NumberUtils.toInt(dailyData.getTemperatureHigh()), dailyData.getTemperatureHighTime(),
                NumberUtils.toInt(dailyData.getTemperatureLow()), dailyData.getTemperatureLowTime(),
                NumberUtils.toInt(dailyData.getApparentTemperatureHigh()),
                NumberUtils.toInt(dailyData.getApparentTemperatureLow()),
                dailyData.getDewPoint(), formatPercent(dailyData.getHumidity()), dailyData.getPressure(),
                formatSpeed(dailyData.getWindSpeed(), unit), dailyData.getWindGust(), dailyData.getWindGustTime(),
                dailyData.getWindBearing(), dailyData.getMoonPhase(), dailyData.getUvIndex(),
                dailyData.getUvIndexTime(), formatTime(dailyData.getSunsetTime(), timezone),
                formatTime(dailyData.getSunriseTime(), timezone),
                dailyData.getPrecipIntensity(), dailyData.getPrecipIntensityMax(), dailyData.getPrecipProbability(),
                dailyData.getPrecipType(), timezone);
    }

    public static HourWeatherModel toHourlyWeather(HourlyData hourlyData, String unit, String timezone) {
        // Keeps both the display label, such as "3 PM", and the raw epoch time.
        return new HourWeatherModel(formatHour(hourlyData.getTime(), timezone), hourlyData.getTime(),
                drawableForIcon(hourlyData.getIcon()), NumberUtils.toInt(hourlyData.getTemperature()), unit, timezone);
    }

    public static LocationModel toLocation(Location location) {
        return new LocationModel(location.getName(), location.getLatitude(), location.getLongitude(),
                location.getCountryCode(), location.getCountryName());
    }

    public static WeatherModel toWeatherModel(Weather weather) {
        String unit;
        // Only the exact code "us" gives Fahrenheit. Any other code, including null, gives "C".
        if ("us".equals(weather.getFlags().getUnits())) {
            unit = "F";
        } else {
            unit = "C";
        }
        // Today's name in the forecast's timezone, the zone formatDayName gives each daily entry.
        String currentDayName = formatDayName(System.currentTimeMillis() / 1000, weather.getTimezone());
        // The first daily entry falling on today supplies the sunrise and sunset times
        for (DailyData entry : weather.getDaily().getData()) {
            // The match is by weekday name alone. Because the return sits inside the loop, the
            // earliest entry with today's name wins, even if a later entry falls on the same
            // weekday a week on.
            if (formatDayName(entry.getTime(), weather.getTimezone()).equals(currentDayName)) {
                LocationModel location = toLocation(weather.getLocation());
                Currently currently = weather.getCurrently();
                // The location's name also becomes the label on the current-conditions model.
                String locationName = weather.getLocation().getName();
                String timezone = weather.getTimezone();
                CurrentWeatherModel current = toCurrentWeather(currently, locationName,
                        entry.getSunriseTime(), entry.getSunsetTime(), unit, timezone);
                List<HourlyData> hourlyData = weather.getHourly().getData();
                // The lists are presized to the source sizes, since each source item yields
                // exactly one model.
                List<HourWeatherModel> hourly = new ArrayList<>(hourlyData.size());
                for (HourlyData hour : hourlyData) {
                    hourly.add(toHourlyWeather(hour, unit, weather.getTimezone()));
                }
                List<DailyData> dailyData = weather.getDaily().getData();
                List<DayWeatherModel> daily = new ArrayList<>(dailyData.size());
                for (DailyData day : dailyData) {
                    // Each day is labelled with the weekday of its own timestamp, in the forecast
                    // zone.
                    daily.add(toDailyWeather(day, formatDayName(day.getTime(), weather.getTimezone()),
                            weather.getTimezone(), unit));
                }
                List<Alert> alertData = weather.getAlerts();
                List<AlertWeatherModel> alert;
                // Missing alerts stay null rather than becoming an empty list. WeatherModel's
                // parcel flag keeps that difference.
                if (alertData != null) {
                    alert = new ArrayList<>(alertData.size());
                    for (Alert item : alertData) {
                        alert.add(toAlert(item, weather.getTimezone()));
                    }
                } else {
                    alert = null;
                }
                return new WeatherModel(location, current, hourly, daily, alert);
            }
        }
        // Reached when no daily entry shares today's weekday name, including when the daily list
        // is empty. No partial model is returned.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * The unit is the "F" or "C" chosen by toWeatherModel, not the raw API code.
     */
    public static String formatSpeed(double speed, String unit) {
        // Prints the integer from NumberUtils.toInt followed by " mph" for "us" units (F), else " mps".
        return String.format("F".equals(unit) ? "%d mph" : "%d mps", NumberUtils.toInt(speed));
    }

    public static String formatDayName(long time, String timezone) {
        // "EEEE" gives the full weekday name in the default locale, such as "Monday".
        // toWeatherModel compares strings made here on both sides, so the locale is the same for
        // each.
        DateTimeFormatter format = DateTimeFormatter.ofPattern("EEEE");
        Instant instant = Instant.ofEpochSecond(time);
        // With no zone, the device default zone ID is used. An unknown ID makes ZoneId.of throw.
        if (timezone == null) {
            timezone = TimeZone.getDefault().getID();
        }
        return instant.atZone(ZoneId.of(timezone)).format(format);
    }

    public static String formatPercent(double value) {
        // The value is a fraction. For example, 0.63 times 100 gives 63.0, which goes through
        // toInt and prints as "63%". The %% is the escape for a literal percent sign.
        return String.format("%d%%", NumberUtils.toInt(value * 100));
    }

    public static String formatHour(long time, String timezone) {
        // "h a" is the 12-hour clock without minutes, so 15:00 prints as "3 PM".
        DateTimeFormatter format = DateTimeFormatter.ofPattern("h a");
        Instant instant = Instant.ofEpochSecond(time);
        if (timezone == null) {
            timezone = TimeZone.getDefault().getID();
        }
        return instant.atZone(ZoneId.of(timezone)).format(format);
    }

    public static String formatTime(long time, String timezone) {
        // "h:mm a" adds minutes, so 06:05 prints as "6:05 AM".
        DateTimeFormatter format = DateTimeFormatter.ofPattern("h:mm a");
        Instant instant = Instant.ofEpochSecond(time);
        if (timezone == null) {
            timezone = TimeZone.getDefault().getID();
        }
        return instant.atZone(ZoneId.of(timezone)).format(format);
    }
}
