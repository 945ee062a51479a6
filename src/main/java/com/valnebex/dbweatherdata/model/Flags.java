/*
 * Pairs a list of source strings with a units string as an immutable value. equals and hashCode
 * delegate to the list and the string, so two Flags whose lists hold the same strings in the same
 * order are equal even when the lists are different objects.
 */
package com.valnebex.dbweatherdata.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Flags {

    @NotNull
    private final List<String> sources;
    @NotNull
    private final String units;


    public Flags(@NotNull List<String> sources, @NotNull String units) {

        this.sources = sources;
        this.units = units;
    }

    @NotNull
    public final List<String> getSources() {
        return this.sources;
    }

    @NotNull
    public final String getUnits() {
        return this.units;
    }


    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Flags) {
                Flags localFlags = (Flags) obj;
                if (Intrinsics.areEqual(this.sources, localFlags.sources) && Intrinsics.areEqual(this.units, localFlags.units)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * An empty sources list hashes to 1 under the List contract, so the result is then 31 plus
     * units.hashCode().
     */
    public int hashCode() {
        List localList = this.sources;
        int result = localList != null ? localList.hashCode() : 0;
        String localString = this.units;
        result = (result * 31) + (localString != null ? localString.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "LocalFlags(sources=" + this.sources + ", units=" + this.units + ")";
    }
}
