/*
 * Three request stages. ManageSourcesActivity switches on their ordinal, so their order matters.
 */
package com.valnebex.common.utils;

/**
 * Progress of a request, reported to the screens through a Subject.
 */
public enum RequestState {
    LOADING,
    COMPLETED,
    ERROR
}
