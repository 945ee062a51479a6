/*
 * Carries the title, icon id, summary and description of a weather notification as a value object
 * that can travel in a Parcel. Equality, hashing and toString cover all four fields, and
 * writeToParcel and the CREATOR's createFromParcel keep one field order so a parcelled copy reads
 * back equal to its source.
 */
package com.valnebex.dbweather.notification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherNotificationModel implements Parcelable {
  private String title;
  private int icon;
  private String summary;
  private String description;

  /**
   * No argument is checked, so any of the three strings may be null; equals, hashCode and toString
   * handle that.
   */
  public WeatherNotificationModel(String title, int icon, String summary,
      String description) {
    this.title = title;
    this.icon = icon;
    this.summary = summary;
    this.description = description;
  }

  public final String getTitle() {
    return title;
  }

  public final int getIcon() {
    return icon;
  }

  public final String getSummary() {
    return summary;
  }

  public final String getDescription() {
    return description;
  }

  @Override
  public final int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof WeatherNotificationModel)) return false;

    WeatherNotificationModel that = (WeatherNotificationModel) other;

    if (!Intrinsics.areEqual(title, that.title)) return false;
    if (!(icon == that.icon)) return false;
    if (!Intrinsics.areEqual(summary, that.summary)) return false;
    return Intrinsics.areEqual(description, that.description);
  }

  @Override
  public int hashCode() {
    // Null strings hash as 0 and fields are folded with the multiplier 31, so objects equal under
    // equals get the same hash.
    int result = (title != null ? title.hashCode() : 0);
    result = 31 * result + icon;
    result = 31 * result + (summary != null ? summary.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WeatherNotificationModel(title="
        + title
        + ", icon="
        + icon
        + ", summary="
        + summary
        + ", description="
        + description
        + ")";
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    // Order is title, icon, summary, description; createFromParcel reads in exactly this order,
    // and changing one side alone shifts every later field.
    parcel.writeString(title);
    parcel.writeInt(icon);
    parcel.writeString(summary);
    parcel.writeString(description);
  }

  public static final class NotificationCreator implements Parcelable.Creator {
    @Override public final Object createFromParcel(Parcel input) {
      Intrinsics.checkParameterIsNotNull(input, "in");
      return new WeatherNotificationModel(input.readString(), input.readInt(), input.readString(),
          input.readString());
    }

    @Override public final Object[] newArray(int size) {
      return new WeatherNotificationModel[size];
    }
  }

  /**
   * Android looks up a static field named CREATOR to rebuild instances, so this name must stay.
   */
  public static final NotificationCreator CREATOR = new NotificationCreator();
}
