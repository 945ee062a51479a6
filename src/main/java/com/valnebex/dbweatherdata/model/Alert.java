/*
 * Immutable holder of one weather alert's fields, set once by the constructor and read through
 * getters.
 */
package com.valnebex.dbweatherdata.model;

import java.util.List;

/**
 * A stored weather alert, kept as one element of the JSON text in the alerts column.
 */
public final class Alert {
    private final long time;
    private final String title;
    private final String description;
    private final String uri;
    /**
     * time and expires are primitive longs, so unlike Currently's boxed fields they can never be
     * null.
     */
    private final long expires;
    private final List<String> regions;
    private final String severity;

    public Alert(long time, String title, String description, String uri, long expires, List<String> regions, String severity) {
        this.time = time;
        this.title = title;
        this.description = description;
        this.uri = uri;
        this.expires = expires;
        // The list is stored as given, not copied, so a later change to the caller's list also
        // shows through getRegions.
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

    public final List<String> getRegions() {
        return regions;
    }

    public final String getSeverity() {
        return severity;
    }
}
