/*
 * Immutable sources row: seven string columns plus the subscribed flag, all set once by the
 * constructor with no validation. It has the same field order as the domain Source, so mapping
 * between the two is positional.
 */
package com.valnebex.dbweatherdata.models.local.news;

/**
 * One row of the sources table.
 */
public final class LocalSource {
    private final String id;
    private final String name;
    private final String description;
    private final String url;
    private final String category;
    private final String language;
    private final String country;
    /**
     * Final here, so recording a changed subscription means building a new row object rather than
     * changing this one.
     */
    private final boolean subscribed;

    /**
     * Arguments follow the column order. The seven strings sit side by side, so swapping two of
     * them compiles but puts values in the wrong columns.
     */
    public LocalSource(String id, String name, String description, String url, String category,
                       String language, String country, boolean subscribed) {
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
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final String getUrl() {
        return url;
    }

    public final String getCategory() {
        return category;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getCountry() {
        return country;
    }

    public final boolean getSubscribed() {
        return subscribed;
    }
}
