/*
 * Generic request keyed by a name. LivesRepository uses it with V set to Unit to add a favourite
 * live by name or remove one.
 */
package com.valnebex.domain.entities.requests.news;

/**
 * Names one source or live, with an argument of type V.
 */
public final class SourceRequest<V> {
    private final String name;
    private final V argument;

    public SourceRequest(String name, V argument) {
        this.name = name;
        this.argument = argument;
    }

    public final String getName() {
        return name;
    }
}
