/*
 * Entry with a name, a url and a mutable favorite flag, parcelable and sortable by name. The
 * creator reads the name, the url and the flag in the order writeToParcel writes them, with the
 * flag stored as an int. equals and hashCode include the flag as well as both strings.
 */
package com.valnebex.dbweathernews.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LiveModel
        implements
        Parcelable,
        Comparable {

    private final String name;
    private final String url;
    /**
     * The only mutable field; because it takes part in equals and hashCode, flipping it changes
     * the hash of an instance already stored in a hash-based collection.
     */
    private boolean favorite;

    public static final class LiveModelCreator implements Creator<LiveModel> {

        @Override
        public LiveModel createFromParcel(Parcel parcel) {
            // The flag is written as 1 or 0, and any non-zero int reads back as true.
            return new LiveModel(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public LiveModel[] newArray(int size) {
            return new LiveModel[size];
        }
    }

    public static final LiveModelCreator CREATOR = new LiveModelCreator();

    public LiveModel(String name, String url, boolean isFavorite) {
        this.name = name;
        this.url = url;
        this.favorite = isFavorite;
    }

    /**
     * Plain String.compareTo: case-sensitive by UTF-16 code units, so "Zeta" sorts before "alpha";
     * a null name on this side throws NullPointerException.
     */
    public int compareByName(LiveModel other) {
        return name.compareTo(other.name);
    }

    public final String getName() {
        return this.name;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isFavorite() {
        return this.favorite;
    }

    @Override
    public int compareTo(Object other) {
        return compareByName((LiveModel) other);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LiveModel) {
                LiveModel live = (LiveModel) other;
                if (Intrinsics.areEqual(this.name, live.name)
                        && Intrinsics.areEqual(this.url, live.url)
                        && this.favorite == live.favorite) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses the same 31-based folding over name, then url, then adds 1 or 0 for the flag, matching
     * the fields equals compares.
     */
    public int hashCode() {

        String field = this.name;
        int nameHash = (field != null ? field.hashCode() : 0) * 31;
        field = this.url;
        int urlHash = (nameHash + (field != null ? field.hashCode() : 0)) * 31;
        int favoriteHash = this.favorite ? 1 : 0;
        return urlHash + favoriteHash;
    }

    public String toString() {
        return "LiveModel(name=" + this.name + ", url=" + this.url + ", isFavorite=" + this.favorite + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.name);
        parcel.writeString(this.url);
        parcel.writeInt(this.favorite ? 1 : 0);
    }
}
