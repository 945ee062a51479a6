/*
 * Holds one alert as an immutable record: two long values, four strings and a list of region
 * strings. It provides value-based equality, hashing and text output. The constructor rejects a
 * null for every reference argument, so all fields are non-null once the object exists, and each
 * getter returns its stored value unchanged. equals and hashCode read the same seven fields in
 * declaration order, so alerts built from equal arguments compare equal and hash alike.
 */
package com.valnebex.weather.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Alert {
    private final long time;
    private final String title;
    private final String description;
    private final String uri;
    private final long expires;
    /**
     * Kept as the reference passed in, so later changes to that list through another reference
     * show up in getRegions, equals, hashCode and toString.
     */
    private final List<String> regions;
    private final String severity;

    public Alert(long time, String title, String description, String uri, long expires, List<String> regions, String severity) {
        // Kotlin's Intrinsics checks throw before any field is assigned when title, description,
        // uri, regions or severity is null; the two long arguments need no check.
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Intrinsics.checkParameterIsNotNull(regions, "regions");
        Intrinsics.checkParameterIsNotNull(severity, "severity");
        this.time = time;
        this.title = title;
        this.description = description;
        this.uri = uri;
        this.expires = expires;
        this.regions = regions;
        this.severity = severity;
    }

    public final long getTime() {
        return time;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getUri() {
        return uri;
    }

    public final long getExpires() {
        return expires;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Alert)) {
                return false;
            }

            // Longs compare with !=, and the rest go through Intrinsics.areEqual, which treats two
            // nulls as equal and otherwise calls equals; the list compares element by element in
            // order under the List contract.
            if (time != ((Alert)o).time || !Intrinsics.areEqual(title, ((Alert)o).title) || !Intrinsics.areEqual(description, ((Alert)o).description) || !Intrinsics.areEqual(uri, ((Alert)o).uri) || expires != ((Alert)o).expires || !Intrinsics.areEqual(regions, ((Alert)o).regions) || !Intrinsics.areEqual(severity, ((Alert)o).severity)) {
                return false;
            }
        }

        return true;
    }

    public final List<String> getRegions() {
        return regions;
    }

    public final String getSeverity() {
        return severity;
    }

    @Override
    public int hashCode() {
        long timeBits = time;
        // Folds the 64-bit value by XORing its upper half into its lower half and keeping the low
        // int, which gives the same result as Long.hashCode; a time of -1 becomes
        // 0xFFFFFFFF00000000 before the cast, so it hashes to 0.
        int timeHash = (int) (timeBits ^ timeBits >>> 32);
        String text = title;
        int severityHash = 0;
        int titleHash;
        if (text != null) {
            titleHash = text.hashCode();
        } else {
            titleHash = 0;
        }

        text = description;
        int descriptionHash;
        if (text != null) {
            descriptionHash = text.hashCode();
        } else {
            descriptionHash = 0;
        }

        text = uri;
        int uriHash;
        if (text != null) {
            uriHash = text.hashCode();
        } else {
            uriHash = 0;
        }

        long expiresBits = expires;
        int expiresHash = (int) (expiresBits ^ expiresBits >>> 32);
        List<String> regionList = regions;
        int regionsHash;
        if (regionList != null) {
            regionsHash = regionList.hashCode();
        } else {
            regionsHash = 0;
        }

        String severityText = severity;
        if (severityText != null) {
            severityHash = severityText.hashCode();
        }

        // Multiplies the running value by 31 before adding each field's hash, in declaration
        // order; int overflow wraps silently.
        return (((((timeHash * 31 + titleHash) * 31 + descriptionHash) * 31 + uriHash) * 31 + expiresHash) * 31 + regionsHash) * 31 + severityHash;
    }

    @Override
    public String toString() {
        return "Alert(time=" + time + ", title=" + title + ", description=" + description + ", uri=" + uri + ", expires=" + expires + ", regions=" + regions + ", severity=" + severity + ")";
    }
}
