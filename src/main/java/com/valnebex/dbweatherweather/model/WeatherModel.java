/*
 * Holds one forecast: the place, current conditions, hourly and daily lists, and an optional alert
 * list. It is built by toWeatherModel and moved between Android components as a Parcelable.
 * writeToParcel writes the nested models in a fixed order, with a size before each list and a
 * presence flag before the alerts. Creator reads them back in that exact order. equals and
 * hashCode cover all five fields.
 */
package com.valnebex.dbweatherweather.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class WeatherModel implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new Creator();
    private LocationModel location;
    private CurrentWeatherModel current;
    private List<HourWeatherModel> hourly;
    private List<DayWeatherModel> daily;
    /**
     * May be null when the forecast had no alerts. That state is kept apart from an empty list.
     */
    private List<AlertWeatherModel> alerts;

    public WeatherModel(LocationModel location, CurrentWeatherModel current, List<HourWeatherModel> hourly,
                        List<DayWeatherModel> daily, List<AlertWeatherModel> alerts) {
        this.location = location;
        this.current = current;
        this.hourly = hourly;
        this.daily = daily;
        this.alerts = alerts;
    }

    public final LocationModel getLocation() {
        return location;
    }

    public final CurrentWeatherModel getCurrent() {
        return current;
    }

    public final List<HourWeatherModel> getHourly() {
        return hourly;
    }

    public final List<DayWeatherModel> getDaily() {
        return daily;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final List<AlertWeatherModel> getAlerts() {
        return alerts;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WeatherModel) {
                WeatherModel other = (WeatherModel) o;
                // Objects.equals on the lists compares them element by element, through each item
                // model's equals.
                if (Objects.equals(location, other.location) && Objects.equals(current, other.current)
                        && Objects.equals(hourly, other.hourly) && Objects.equals(daily, other.daily)
                        && Objects.equals(alerts, other.alerts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash, or 0 when null, is added and then multiplied by 31, in the order
        // location, current, hourly, daily, alerts.
        int result = (location != null ? location.hashCode() : 0) * 31;
        result = ((current != null ? current.hashCode() : 0) + result) * 31;
        result = ((hourly != null ? hourly.hashCode() : 0) + result) * 31;
        result = ((daily != null ? daily.hashCode() : 0) + result) * 31;
        return result + (alerts != null ? alerts.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WeatherModel(location=" + location + ", current=" + current + ", hourly=" + hourly + ", daily=" + daily
                + ", alerts=" + alerts + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // location, current, hourly and daily must be non-null here. Their writers are called
        // directly, with no presence flag.
        location.writeToParcel(parcel, 0);
        current.writeToParcel(parcel, 0);
        // The size comes first so the reader knows how many entries to read.
        parcel.writeInt(hourly.size());
        for (HourWeatherModel hour : hourly) {
            hour.writeToParcel(parcel, 0);
        }
        parcel.writeInt(daily.size());
        for (DayWeatherModel day : daily) {
            day.writeToParcel(parcel, 0);
        }
        // A leading flag tells whether the optional alerts list follows
        if (alerts != null) {
            // The layout is 1, then the size, then each entry. A null list writes only 0.
            parcel.writeInt(1);
            parcel.writeInt(alerts.size());
            for (AlertWeatherModel alert : alerts) {
                alert.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // The reads mirror writeToParcel step for step. Changing one side without the other
            // shifts every later field.
            LocationModel location = (LocationModel) LocationModel.CREATOR.createFromParcel(in);
            CurrentWeatherModel current = (CurrentWeatherModel) CurrentWeatherModel.CREATOR.createFromParcel(in);
            int hourlySize = in.readInt();
            ArrayList<HourWeatherModel> hourly = new ArrayList<>(hourlySize);
            // Counts the size down to zero, so a size of 3 reads exactly three hour entries.
            for (; hourlySize != 0; hourlySize--) {
                hourly.add((HourWeatherModel) HourWeatherModel.CREATOR.createFromParcel(in));
            }
            int dailySize = in.readInt();
            ArrayList<DayWeatherModel> daily = new ArrayList<>(dailySize);
            for (; dailySize != 0; dailySize--) {
                daily.add((DayWeatherModel) DayWeatherModel.CREATOR.createFromParcel(in));
            }
            ArrayList<AlertWeatherModel> alerts;
            // A zero flag restores null. A present but empty list comes back as an empty list, so
            // the two cases stay distinct.
            if (in.readInt() != 0) {
                int alertsSize = in.readInt();
                alerts = new ArrayList<>(alertsSize);
                for (; alertsSize != 0; alertsSize--) {
                    alerts.add((AlertWeatherModel) AlertWeatherModel.CREATOR.createFromParcel(in));
                }
            } else {
                alerts = null;
            }
            return new WeatherModel(location, current, hourly, daily, alerts);
        }

        @Override
        public final Object[] newArray(int size) {
            return new WeatherModel[size];
        }
    }
}
