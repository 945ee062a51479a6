/*
 * Groups a summary, an icon and a list of HourlyData into one immutable value. equals and hashCode
 * delegate to the list, so they compare and hash each HourlyData element in order.
 */
package com.valnebex.dbweatherdata.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HourlyWeather {

    @NotNull
    private final String summary;
    @NotNull
    private final String icon;
    /**
     * The list reference passed to the constructor is kept and returned by getData as is. If that
     * list is later modified, the equals and hashCode results change with it, which would strand
     * an instance already used as a hash key.
     */
    @NotNull
    private final List<HourlyData> data;


    public HourlyWeather(@NotNull String summary, @NotNull String icon, @NotNull List<HourlyData> data) {

        this.summary = summary;
        this.icon = icon;
        this.data = data;
    }

    @NotNull
    public final String getSummary() {
        return this.summary;
    }

    @NotNull
    public final String getIcon() {
        return this.icon;
    }

    @NotNull
    public final List<HourlyData> getData() {
        return this.data;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HourlyWeather) {
                HourlyWeather localLocalHourly = (HourlyWeather) obj;
                if (Intrinsics.areEqual(this.summary, localLocalHourly.summary) && Intrinsics.areEqual(this.icon, localLocalHourly.icon) && Intrinsics.areEqual(this.data, localLocalHourly.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The list's hashCode combines each element's hashCode in order. Two lists with the same
     * entries in different orders therefore compare unequal and generally hash differently.
     */
    public int hashCode() {
        String localString = this.summary;
        int result = localString != null ? localString.hashCode() : 0;
        localString = this.icon;
        result = (result * 31) + (localString != null ? localString.hashCode() : 0);
        List localList = this.data;
        result = (result * 31) + (localList != null ? localList.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "LocalHourly(summary=" + this.summary + ", icon=" + this.icon + ", data=" + this.data + ")";
    }
}
