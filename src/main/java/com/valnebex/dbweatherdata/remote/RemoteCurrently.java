/*
 * Holds the current-conditions block of a forecast reply, parsed by Gson. Primitive double and
 * long fields read 0 when their key is missing. The boxed Double and Long fields stay null
 * instead: apparentTemperature, precipIntensityError, nearestStormDistance, nearestStormBearing,
 * windBearing and dewPoint. equals, hashCode and toString all walk the same eighteen fields in the
 * same order.
 */
package com.valnebex.dbweatherdata.remote;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteCurrently {

    @SerializedName("time")
    private long time;

    @SerializedName("summary")
    private String summary;

    @SerializedName("icon")
    private String icon;

    /**
     * A missing key gives 0.0, which cannot be told apart from a real reading of 0.
     */
    @SerializedName("temperature")
    private double temperature;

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
     * Null when the key is absent, unlike getTemperature.
     */
    public final Double getApparentTemperature() {
        return apparentTemperature;
    }

    @Override
    public boolean equals(Object paramObject) {
        boolean bool;
        if (this != paramObject) {
            if (!(paramObject instanceof RemoteCurrently)) {
                return false;
            }

            paramObject = (RemoteCurrently)paramObject;
            if (time == ((RemoteCurrently)paramObject).time) {
                bool = true;
            } else {
                bool = false;
            }
            // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. This matches
            // the doubleToLongBits hashing below, so equal objects always hash alike. The boxed
            // fields go through Double.equals and Long.equals, which follow the same rules.
            if ((bool) && (Intrinsics.areEqual(summary, ((RemoteCurrently) paramObject).summary)) && (Intrinsics.areEqual(icon, ((RemoteCurrently) paramObject).icon)) && (Double.compare(temperature, ((RemoteCurrently) paramObject).temperature) == 0) && (Intrinsics.areEqual(apparentTemperature, ((RemoteCurrently) paramObject).apparentTemperature)) && (Double.compare(precipIntensity, ((RemoteCurrently) paramObject).precipIntensity) == 0) && (Intrinsics.areEqual(precipIntensityError, ((RemoteCurrently) paramObject).precipIntensityError)) && (Double.compare(precipProbability, ((RemoteCurrently) paramObject).precipProbability) == 0) && (Intrinsics.areEqual(precipType, ((RemoteCurrently) paramObject).precipType)) && (Intrinsics.areEqual(nearestStormDistance, ((RemoteCurrently) paramObject).nearestStormDistance)) && (Intrinsics.areEqual(nearestStormBearing, ((RemoteCurrently) paramObject).nearestStormBearing)) && (Double.compare(humidity, ((RemoteCurrently) paramObject).humidity) == 0) && (Double.compare(windSpeed, ((RemoteCurrently) paramObject).windSpeed) == 0) && (Double.compare(cloudCover, ((RemoteCurrently) paramObject).cloudCover) == 0) && (Intrinsics.areEqual(windBearing, ((RemoteCurrently) paramObject).windBearing)) && (Double.compare(visibility, ((RemoteCurrently) paramObject).visibility) == 0) && (Intrinsics.areEqual(dewPoint, ((RemoteCurrently) paramObject).dewPoint)) && (Double.compare(pressure, ((RemoteCurrently) paramObject).pressure) == 0)) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }


    @SerializedName("apparentTemperature")
    private Double apparentTemperature;



    @SerializedName("precipIntensity")
    private double precipIntensity;

    public final double getPrecipIntensity() {
        return precipIntensity;
    }

    public final Double getPrecipIntensityError() {
        return precipIntensityError;
    }

    public final double getPrecipProbability() {
        return precipProbability;
    }

    @Override
    public int hashCode() {
        long l = time;
        // Folds the long the way Long.hashCode does, starting the running hash.
        int i = (int)(l ^ l >>> 32);
        String str1 = summary;
        int j;
        if (str1 != null) {
            j = str1.hashCode();
        } else {
            j = 0;
        }
        i = i * 31 + j;
        str1 = icon;
        if (str1 != null) {
            j = str1.hashCode();
        } else {
            j = 0;
        }
        i = i * 31 + j;
        // Folding doubleToLongBits this way matches Double.hashCode. Example: 0.0 folds to 0,
        // while -0.0 has only the sign bit set and folds to -2147483648.
        l = Double.doubleToLongBits(temperature);
        i = i * 31 + (int)(l ^ l >>> 32);

        Object localObject = apparentTemperature;
        if (localObject != null) {
            // Null and 0.0 both add 0 here, but equals still tells them apart, so this only makes
            // the hashes collide.
            j = ((Double)localObject).hashCode();
        } else {
            j = 0;
        }
        i = i * 31 + j;
        l = Double.doubleToLongBits(precipIntensity);
        i = i * 31 + (int)(l ^ l >>> 32);

        localObject = precipIntensityError;
        if (localObject != null) {
            j = ((Double)localObject).hashCode();
        } else {
            j = 0;
        }
        i = i * 31 + j;
        l = Double.doubleToLongBits(precipProbability);
        i = i * 31 + (int)(l ^ l >>> 32);

        str1 = precipType;
        if (str1 != null) {
            j = str1.hashCode();
        } else {
            j = 0;
        }
        i = i * 31 + j;

        localObject = nearestStormDistance;
        if (localObject != null) {
            // Long.hashCode uses the same high-xor-low fold as the primitive time field.
            j = ((Long)localObject).hashCode();
        } else {
            j = 0;
        }
        i = i * 31 + j;

        localObject = nearestStormBearing;
        if (localObject != null) {
            j = ((Long)localObject).hashCode();
        } else {
            j = 0;
        }
        i = i * 31 + j;
        l = Double.doubleToLongBits(humidity);
        i = i * 31 + (int)(l ^ l >>> 32);

        l = Double.doubleToLongBits(windSpeed);
        i = i * 31 + (int)(l ^ l >>> 32);

        l = Double.doubleToLongBits(cloudCover);
        i = i * 31 + (int)(l ^ l >>> 32);

        localObject = windBearing;
        if (localObject != null) {
            j = ((Long)localObject).hashCode();
        } else {
            j = 0;
        }
        i = i * 31 + j;
        l = Double.doubleToLongBits(visibility);
        i = i * 31 + (int)(l ^ l >>> 32);
        localObject = dewPoint;
        if (localObject != null) {
            j = ((Double)localObject).hashCode();
        } else {
            j = 0;
        }
        i = i * 31 + j;
        l = Double.doubleToLongBits(pressure);
        // The last field is added without a further multiply.
        return i * 31 + (int)(l ^ l >>> 32);
    }


    /**
     * Boxed, so it stays null when the key is missing.
     */
    @SerializedName("precipIntensityError")
    private Double precipIntensityError;


    @SerializedName("precipProbability")
    private double precipProbability;



    @SerializedName("precipType")
    private String precipType;


    /**
     * Boxed long, null when absent; nearestStormBearing and windBearing below are the same.
     */
    @SerializedName("nearestStormDistance")
    private Long nearestStormDistance;

    public final String getPrecipType() {
        return precipType;
    }

    public final Long getNearestStormDistance() {
        return nearestStormDistance;
    }

    public final Long getNearestStormBearing() {
        return nearestStormBearing;
    }

    public final double getHumidity() {
        return humidity;
    }

    public final double getWindSpeed() {
        return windSpeed;
    }

    public final double getCloudCover() {
        return cloudCover;
    }

    public final Long getWindBearing() {
        return windBearing;
    }

    public final double getVisibility() {
        return visibility;
    }

    public final Double getDewPoint() {
        return dewPoint;
    }

    public final double getPressure() {
        return pressure;
    }


    @SerializedName("nearestStormBearing")
    private Long nearestStormBearing;




    @SerializedName("humidity")
    private double humidity;


    @SerializedName("windSpeed")
    private double windSpeed;

    @SerializedName("cloudCover")
    private double cloudCover;


    @SerializedName("windBearing")
    private Long windBearing;

    @SerializedName("visibility")
    private double visibility;

    /**
     * Boxed, so a missing dew point is null rather than 0.0.
     */
    @SerializedName("dewPoint")
    private Double dewPoint;







    @SerializedName("pressure")
    private double pressure;


    @Override
    public String toString() {
        // Boxed fields print "null" when absent; primitive ones print their 0 default.
        return "RemoteCurrently(time=" + time + ", summary=" + summary + ", icon=" + icon + ", temperature=" + temperature + ", apparentTemperature=" + apparentTemperature + ", precipIntensity=" + precipIntensity + ", precipIntensityError=" + precipIntensityError + ", precipProbability=" + precipProbability + ", precipType=" + precipType + ", nearestStormDistance=" + nearestStormDistance + ", nearestStormBearing=" + nearestStormBearing + ", humidity=" + humidity + ", windSpeed=" + windSpeed + ", cloudCover=" + cloudCover + ", windBearing=" + windBearing + ", visibility=" + visibility + ", dewPoint=" + dewPoint + ", pressure=" + pressure + ")";
    }
}
