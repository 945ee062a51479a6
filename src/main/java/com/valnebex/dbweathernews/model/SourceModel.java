/*
 * Immutable-looking value object for a news source that can also be written to and rebuilt from an
 * Android Parcel. All seven string fields are nullable in practice, because equals, hashCode and
 * the Parcel round trip each accept nulls. Only the subscribed flag can change after construction.
 * Parcel writing and SourceCreator reading must keep the same field order for a round trip to
 * rebuild an equal object.
 */
package com.valnebex.dbweathernews.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SourceModel implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild SourceModel instances from a Parcel.
     */
    public static final SourceCreator CREATOR = new SourceCreator();
    private final String id;
    private final String name;
    private final String description;
    private final String url;
    private final String category;
    private final String language;
    private final String country;
    /**
     * The only mutable field, and it takes part in equals and hashCode. Flipping it while the
     * model is a key in a hash map or set changes its hash, and the entry can no longer be found.
     */
    private boolean subscribed;


    public SourceModel(String id, String name, String description, String url,
                       String category, String language, String country, boolean subscribed) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.url = url;
        this.category = category;
        this.language = language;
        this.country = country;
        this.subscribed = subscribed;
    }

    public final String getId() {
        return this.id;
    }

    public final void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    public final String getCategory() {
        return this.category;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once. Otherwise every field is compared, with two nulls
        // counting as equal.
        if (this != o) {
            if (!(o instanceof SourceModel))
                return false;
            SourceModel other = (SourceModel) o;
            if (!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.description, other.description) || !Intrinsics.areEqual(this.url, other.url) || !Intrinsics.areEqual(this.category, other.category) || !Intrinsics.areEqual(this.language, other.language) || !Intrinsics.areEqual(this.country, other.country) || this.subscribed != other.subscribed)
                return false;
        }
        return true;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getCountry() {
        return this.country;
    }

    public final boolean getSubscribed() {
        return this.subscribed;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash, with null fields counting as 0. Example: all strings null
        // and subscribed true gives 0 at every step and 1 at the end; with subscribed false the
        // hash is 0.
        int idHash = this.id != null ? this.id.hashCode() : 0;
        int result = idHash * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        result = result * 31 + (this.url != null ? this.url.hashCode() : 0);
        result = result * 31 + (this.category != null ? this.category.hashCode() : 0);
        result = result * 31 + (this.language != null ? this.language.hashCode() : 0);
        result = result * 31 + (this.country != null ? this.country.hashCode() : 0);
        // Booleans hash as 1 or 0, matching how writeToParcel stores them.
        result = result * 31 + (this.subscribed ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SourceModel(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", url=" + this.url + ", category=" + this.category + ", language=" + this.language + ", country=" + this.country + ", subscribed=" + this.subscribed + ")";
    }

    /**
     * Writes the seven strings in declaration order and then subscribed as an int.
     * createFromParcel reads in this exact order, so inserting or reordering a field here requires
     * the same change there.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.url);
        parcel.writeString(this.category);
        parcel.writeString(this.language);
        parcel.writeString(this.country);
        parcel.writeInt(this.subscribed ? 1 : 0);
    }

    public static final class SourceCreator implements Parcelable.Creator {
        @Override
        public final SourceModel createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates constructor arguments left to right, so the seven readString calls
            // fill id through country in written order, and any non-zero int restores subscribed
            // as true.
            return new SourceModel(in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public final SourceModel[] newArray(int size) {
            // Only allocates the array; its slots stay null until filled.
            return new SourceModel[size];
        }
    }
}
