/*
 * Domain news source: seven final strings plus the subscribed flag, which is the only mutable
 * field. toSourceModel and toSource copy all eight values positionally between this class and
 * SourceModel, so the constructor order must stay the same on both sides.
 */
package com.valnebex.domain.entities.news;

/**
 * A news source and whether the user follows it.
 */
public final class Source {
    private final String id;
    private final String name;
    private final String description;
    private final String url;
    private final String category;
    private final String language;
    private final String country;
    /**
     * Not final, unlike the other fields, so a subscription can change on an existing instance,
     * and every holder of the same object sees the change.
     */
    private boolean subscribed;

    public Source(String id, String name, String description, String url, String category,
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

    /**
     * Changes only this object in memory; nothing in this class stores the new value.
     */
    public final void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }
}
