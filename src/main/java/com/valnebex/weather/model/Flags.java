/*
 * Pairs a list of source strings with a units string in an immutable value, and the constructor
 * rejects null for both. Equality and hashing follow the list's elements in order and the string's
 * content.
 */
package com.valnebex.weather.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Flags {
    private final List<String> sources;
    private final String units;

    public Flags(List<String> sources, String units) {
        Intrinsics.checkParameterIsNotNull(sources, "sources");
        Intrinsics.checkParameterIsNotNull(units, "units");
        this.sources = sources;
        this.units = units;
    }

    public final List<String> getSources() {
        return sources;
    }

    public final String getUnits() {
        return units;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Flags) || !Intrinsics.areEqual(sources, ((Flags)o).sources) || !Intrinsics.areEqual(units, ((Flags)o).units)) {
                return false;
            }

        }
        return true;
    }

    @Override
    public int hashCode() {
        List<String> sourceList = sources;
        int unitsHash = 0;
        int sourcesHash;
        if (sourceList != null) {
            sourcesHash = sourceList.hashCode();
        } else {
            sourcesHash = 0;
        }

        String unitsText = units;
        if (unitsText != null) {
            unitsHash = unitsText.hashCode();
        }

        // An empty sources list hashes to 1 under the List contract and units "si" hashes to
        // 115*31+105 = 3670, so the result is 1*31 + 3670 = 3701.
        return sourcesHash * 31 + unitsHash;
    }

    @Override
    public String toString() {
        return "Flags(sources=" + sources + ", units=" + units + ")";
    }
}
