/*
 * Gson target for the flags block. sources is the parsed JSON string array and units a single
 * string; each is null when its key is absent.
 */
package com.valnebex.dbweatherdata.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The forecast's flags block: the data sources used and the unit system of the values.
 */
public final class Flags {

    @SerializedName("sources")
    private List<String> sources;

    @SerializedName("units")
    private String units;

    public final List<String> getSources() {
        return sources;
    }

    public final String getUnits() {
        return units;
    }
}
