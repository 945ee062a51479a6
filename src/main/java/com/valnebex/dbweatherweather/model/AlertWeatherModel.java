/*
 * Immutable carrier for one weather alert that Android can pass between components as a
 * Parcelable. The constructor rejects null for all seven values, writeToParcel flattens them in a
 * fixed order, and the nested creator rebuilds an instance by reading that same order back.
 * equals, hashCode and toString cover every field, so two alerts built from the same values
 * compare equal and hash alike.
 */
package com.valnebex.dbweatherweather.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Data class for alert weather information.
 * */
public final class AlertWeatherModel implements Parcelable {
    /**
     * time, expires and severity have no getters; only parceling, equals, hashCode and toString
     * read them.
     */
    private final String time;
    private final String title;
    private final String description;
    private final String uri;
    private final String expires;
    private final String severity;

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getUri() {
        return this.uri;
    }

    /**
     * Returns the list this model holds, which is the one passed to the constructor, so changing
     * it also changes what equals, hashCode and writeToParcel see.
     */
    public final List<String> getRegions() {
        return this.regions;
    }

    private final List<String> regions;

    /**
     * Data class for alert weather information.
     *
     * @param time The time of this alert.
     * @param title The title of this alert.
     * @param description The text of this alert.
     * @param uri The URI of this alert.
     * @param expires The time at which this alert expires.
     * @param severity The severity of this alert.
     * @param regions The names of the regions covered by this alert.
     * */
    public AlertWeatherModel(@NotNull String time, @NotNull String title, @NotNull String description, @NotNull String uri, @NotNull String expires, @NotNull String severity, @NotNull List<String> regions) {
        // Every check runs before any field is set, so a model never holds a null value.
        Intrinsics.checkParameterIsNotNull(time, "time");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Intrinsics.checkParameterIsNotNull(expires, "expires");
        Intrinsics.checkParameterIsNotNull(severity, "severity");
        Intrinsics.checkParameterIsNotNull(regions, "regions");
        this.time = time;
        this.title = title;
        this.description = description;
        this.uri = uri;
        this.expires = expires;
        this.severity = severity;
        this.regions = regions;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.time);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.uri);
        parcel.writeString(this.expires);
        parcel.writeString(this.severity);
        // The regions list goes last, after the six strings; createFromParcel reads it with
        // createStringArrayList at that same position, so the two methods must change together.
        parcel.writeStringList(this.regions);
    }

    /**
     * Android rebuilds instances through this public static field, which must keep the name
     * CREATOR.
     */
    @NotNull
    public static final AlertWeatherModelCreator CREATOR = new AlertWeatherModelCreator();

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference skips the field checks; instanceof is false for null, so null returns
        // false.
        if (this != other) {
            if (other instanceof AlertWeatherModel) {
                AlertWeatherModel model = (AlertWeatherModel) other;
                if (!Intrinsics.areEqual(this.time, model.time) || !Intrinsics.areEqual(this.title, model.title) || !Intrinsics.areEqual(this.description, model.description) || !Intrinsics.areEqual(this.uri, model.uri) || !Intrinsics.areEqual(this.expires, model.expires) || !Intrinsics.areEqual(this.severity, model.severity) || !Intrinsics.areEqual(this.regions, model.regions)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String field = this.time;
        int regionsHash = 0;
        // Each field hash is added and the sum multiplied by 31, with regions added last and not
        // multiplied; a null field counts as 0. Example: if time hashes to 1 and every other field
        // to 0, the result is 31 to the sixth power, 887503681.
        int hash = (field != null ? field.hashCode() : 0) * 31;
        field = this.title;
        hash = ((field != null ? field.hashCode() : 0) + hash) * 31;
        field = this.description;
        hash = ((field != null ? field.hashCode() : 0) + hash) * 31;
        field = this.uri;
        hash = ((field != null ? field.hashCode() : 0) + hash) * 31;
        field = this.expires;
        hash = ((field != null ? field.hashCode() : 0) + hash) * 31;
        field = this.severity;
        hash = ((field != null ? field.hashCode() : 0) + hash) * 31;
        List<String> regionList = this.regions;
        if (regionList != null) {
            regionsHash = regionList.hashCode();
        }

        return regionsHash + hash;
    }

    @Override
    public String toString() {
        return "AlertWeatherModel(time=" + this.time + ", title=" + this.title + ", description=" + this.description + ", uri=" + this.uri + ", expires=" + this.expires + ", severity=" + this.severity + ", regions=" + this.regions + ")";
    }

    public static final class AlertWeatherModelCreator implements Creator {
        @NotNull
        @Override
        public final AlertWeatherModel createFromParcel(@NotNull Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // A null string in the parcel makes the constructor throw, since none of these
            // parameters accepts null.
            return new AlertWeatherModel(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.createStringArrayList());
        }

        @NotNull
        @Override
        public final Object[] newArray(int size) {
            // Only allocates an empty typed array of the given size for the framework to fill.
            return new AlertWeatherModel[size];
        }
    }
}
