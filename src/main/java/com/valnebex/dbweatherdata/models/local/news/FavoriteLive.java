/*
 * Immutable favorite_live row pairing its own name with liveId. Both are plain strings, set once
 * in the constructor and never checked.
 */
package com.valnebex.dbweatherdata.models.local.news;

/**
 * One row of the favorite_live table; liveId is the name of a row of the live table.
 */
public final class FavoriteLive {
    private final String name;
    private final String liveId;

    public FavoriteLive(String name, String liveId) {
        this.name = name;
        this.liveId = liveId;
    }

    public final String getName() {
        return name;
    }

    public final String getLiveId() {
        return liveId;
    }
}
