/*
 * Models one current-conditions snapshot as an immutable value: a long timestamp, two required
 * strings, primitive doubles, and boxed Double, Long and String fields that may hold null. The
 * constructor checks only summary and icon, so the boxed fields accept null and their getters
 * return it as is. equals, hashCode and toString all walk the eighteen fields in declaration
 * order. Adding or reordering a field therefore means updating the constructor and all three
 * methods together, so that equal objects keep hashing alike.
 */
package com.valnebex.weather.model;

import kotlin.jvm.internal.Intrinsics;

public final class Currently {
    private final long time;
    private final String summary;
    private final String icon;
    private final double temperature;
    /**
     * Boxed so that a missing value can be stored as null; a caller that assigns the getter's
     * result to a primitive double unboxes it and throws NullPointerException when it is null.
     */
    private final Double apparentTemperature;
    private final double precipIntensity;
    private final Double precipIntensityError;
    private final double precipProbability;
    private final String precipType;
    /**
     * Long rather than long, so null can stand for no value; nearestStormBearing and windBearing
     * follow the same pattern.
     */
    private final Long nearestStormDistance;
    private final Long nearestStormBearing;
    private final double humidity;
    private final double windSpeed;
    private final double cloudCover;
    private final Long windBearing;
    private final double visibility;
    private final Double dewPoint;
    private final double pressure;

    public Currently(long time, String summary, String icon, double temperature, Double apparentTemperature, double precipIntensity, Double precipIntensityError, double precipProbability, String precipType, Long nearestStormDistance, Long nearestStormBearing, double humidity, double windSpeed, double cloudCover, Long windBearing, double visibility, Double dewPoint, double pressure) {
        // Throws before any field is set when summary or icon is null; no other argument is
        // checked, and no value range is enforced on the numbers.
        Intrinsics.checkParameterIsNotNull(summary, "summary");
        Intrinsics.checkParameterIsNotNull(icon, "icon");
        this.time = time;
        this.summary = summary;
        this.icon = icon;
        this.temperature = temperature;
        this.apparentTemperature = apparentTemperature;
        this.precipIntensity = precipIntensity;
        this.precipIntensityError = precipIntensityError;
        this.precipProbability = precipProbability;
        this.precipType = precipType;
        this.nearestStormDistance = nearestStormDistance;
        this.nearestStormBearing = nearestStormBearing;
        this.humidity = humidity;
        this.windSpeed = windSpeed;
        this.cloudCover = cloudCover;
        this.windBearing = windBearing;
        this.visibility = visibility;
        this.dewPoint = dewPoint;
        this.pressure = pressure;
    }

    public final long getTime() {
        return time;
    }

    public final String getSummary() {
        return summary;
    }

    public final String getIcon() {
        return icon;
    }

    public final double getTemperature() {
        return temperature;
    }

    /**
     * Returns null when the constructor received null for this value.
     */
    public final Double getApparentTemperature() {
        return apparentTemperature;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Currently)) {
                return false;
            }

            // Primitive doubles use Double.compare rather than ==, so NaN equals NaN and 0.0
            // differs from -0.0. The boxed Double fields go through areEqual, and Double.equals
            // follows the same rules, which keeps equals consistent with the bit-based hash.
            if (time != ((Currently)o).time || !Intrinsics.areEqual(summary, ((Currently)o).summary) || !Intrinsics.areEqual(icon, ((Currently)o).icon) || Double.compare(temperature, ((Currently)o).temperature) != 0 || !Intrinsics.areEqual((Object)apparentTemperature, (Object)((Currently)o).apparentTemperature) || Double.compare(precipIntensity, ((Currently)o).precipIntensity) != 0 || !Intrinsics.areEqual((Object)precipIntensityError, (Object)((Currently)o).precipIntensityError) || Double.compare(precipProbability, ((Currently)o).precipProbability) != 0 || !Intrinsics.areEqual(precipType, ((Currently)o).precipType) || !Intrinsics.areEqual(nearestStormDistance, ((Currently)o).nearestStormDistance) || !Intrinsics.areEqual(nearestStormBearing, ((Currently)o).nearestStormBearing) || Double.compare(humidity, ((Currently)o).humidity) != 0 || Double.compare(windSpeed, ((Currently)o).windSpeed) != 0 || Double.compare(cloudCover, ((Currently)o).cloudCover) != 0 || !Intrinsics.areEqual(windBearing, ((Currently)o).windBearing) || Double.compare(visibility, ((Currently)o).visibility) != 0 || !Intrinsics.areEqual((Object)dewPoint, (Object)((Currently)o).dewPoint) || Double.compare(pressure, ((Currently)o).pressure) != 0) {
                return false;
            }
        }

        return true;
    }

    public final double getPrecipIntensity() {
        return precipIntensity;
    }

    /**
     * May return null, like every getter here whose field has a boxed type.
     */
    public final Double getPrecipIntensityError() {
        return precipIntensityError;
    }

    public final double getPrecipProbability() {
        return precipProbability;
    }

    @Override
    public int hashCode() {
        long bits = time;
        int timeHash = (int) (bits ^ bits >>> 32);
        String text = summary;
        int dewPointHash = 0;
        int summaryHash;
        if (text != null) {
            summaryHash = text.hashCode();
        } else {
            summaryHash = 0;
        }

        text = icon;
        int iconHash;
        if (text != null) {
            iconHash = text.hashCode();
        } else {
            iconHash = 0;
        }

        // doubleToLongBits yields the raw IEEE bits, which are then folded like a long; 1.0 has
        // bits 0x3FF0000000000000, and XOR with the shifted upper half leaves 0x3FF00000, which is
        // 1072693248.
        bits = Double.doubleToLongBits(temperature);
        int temperatureHash = (int) (bits ^ bits >>> 32);
        Double number = apparentTemperature;
        int apparentTemperatureHash;
        // A null boxed field contributes 0, matching equals, where two nulls compare equal.
        if (number != null) {
            apparentTemperatureHash = number.hashCode();
        } else {
            apparentTemperatureHash = 0;
        }

        bits = Double.doubleToLongBits(precipIntensity);
        int precipIntensityHash = (int) (bits ^ bits >>> 32);
        number = precipIntensityError;
        int precipIntensityErrorHash;
        if (number != null) {
            precipIntensityErrorHash = number.hashCode();
        } else {
            precipIntensityErrorHash = 0;
        }

        bits = Double.doubleToLongBits(precipProbability);
        int precipProbabilityHash = (int) (bits ^ bits >>> 32);
        text = precipType;
        int precipTypeHash;
        if (text != null) {
            precipTypeHash = text.hashCode();
        } else {
            precipTypeHash = 0;
        }

        Long count = nearestStormDistance;
        int nearestStormDistanceHash;
        if (count != null) {
            nearestStormDistanceHash = count.hashCode();
        } else {
            nearestStormDistanceHash = 0;
        }

        count = nearestStormBearing;
        int nearestStormBearingHash;
        if (count != null) {
            nearestStormBearingHash = count.hashCode();
        } else {
            nearestStormBearingHash = 0;
        }

        bits = Double.doubleToLongBits(humidity);
        int humidityHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(windSpeed);
        int windSpeedHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(cloudCover);
        int cloudCoverHash = (int) (bits ^ bits >>> 32);
        count = windBearing;
        int windBearingHash;
        if (count != null) {
            windBearingHash = count.hashCode();
        } else {
            windBearingHash = 0;
        }

        bits = Double.doubleToLongBits(visibility);
        int visibilityHash = (int) (bits ^ bits >>> 32);
        Double dewPointValue = dewPoint;
        if (dewPointValue != null) {
            dewPointHash = dewPointValue.hashCode();
        }

        // The pressure bits are folded inline in the return instead of into a named variable, yet
        // they still form the last term.
        bits = Double.doubleToLongBits(pressure);
        // Seventeen multiply-by-31 steps weight each field's hash by its position, so swapping the
        // values of two fields normally changes the result; overflow wraps silently.
        return ((((((((((((((((timeHash * 31 + summaryHash) * 31 + iconHash) * 31 + temperatureHash) * 31 + apparentTemperatureHash) * 31 + precipIntensityHash) * 31 + precipIntensityErrorHash) * 31 + precipProbabilityHash) * 31 + precipTypeHash) * 31 + nearestStormDistanceHash) * 31 + nearestStormBearingHash) * 31 + humidityHash) * 31 + windSpeedHash) * 31 + cloudCoverHash) * 31 + windBearingHash) * 31 + visibilityHash) * 31 + dewPointHash) * 31 + (int) (bits ^ bits >>> 32);
    }

    public final String getPrecipType() {
        return this.precipType;
    }

    public final Long getNearestStormDistance() {
        return this.nearestStormDistance;
    }

    public final Long getNearestStormBearing() {
        return this.nearestStormBearing;
    }

    public final double getHumidity() {
        return this.humidity;
    }

    public final double getWindSpeed() {
        return this.windSpeed;
    }

    public final double getCloudCover() {
        return this.cloudCover;
    }

    public final Long getWindBearing() {
        return this.windBearing;
    }

    public final double getVisibility() {
        return this.visibility;
    }

    public final Double getDewPoint() {
        return this.dewPoint;
    }

    public final double getPressure() {
        return this.pressure;
    }

    @Override
    public String toString() {
        // Doubles print through string concatenation's Double.toString, and null boxed fields
        // print as "null".
        return "Currently(time=" + time + ", summary=" + summary + ", icon=" + icon + ", temperature=" + temperature + ", apparentTemperature=" + apparentTemperature + ", precipIntensity=" + precipIntensity + ", precipIntensityError=" + precipIntensityError + ", precipProbability=" + precipProbability + ", precipType=" + precipType + ", nearestStormDistance=" + nearestStormDistance + ", nearestStormBearing=" + nearestStormBearing + ", humidity=" + humidity + ", windSpeed=" + windSpeed + ", cloudCover=" + cloudCover + ", windBearing=" + windBearing + ", visibility=" + visibility + ", dewPoint=" + dewPoint + ", pressure=" + pressure + ")";
    }
}
