/*
 * Immutable live row of two strings, name and url, set once by the constructor and returned
 * unchanged by the getters.
 */
package com.valnebex.dbweatherdata.models.local.news;

/**
 * One row of the live table.
 */
public final class Live {
    private final String name;
    private final String url;

    public Live(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public final String getName() {
        return name;
    }

    public final String getUrl() {
        return url;
    }
}
