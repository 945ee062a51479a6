/*
 * Generic pair of an id and a value. LivesRepository's subscribe and unsubscribe calls pass a
 * Source as arg.
 */
package com.valnebex.domain.entities.requests.news;

/**
 * An update of the item with the given id; arg carries the new value.
 */
public final class RequestParams<V> {
    private final String id;
    private final V arg;

    public RequestParams(String id, V arg) {
        this.id = id;
        this.arg = arg;
    }

    public final V getArg() {
        return arg;
    }
}
