/*
 * Orders SourceViewModel items by their source's name using compareValues, so a null name sorts
 * before any other. An element of another type throws ClassCastException. SourcesAdapter uses it
 * for its initial sort.
 */
package com.valnebex.dbweather.config.managesources.adapter;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import com.valnebex.dbweather.config.managesources.adapter.model.SourceViewModel;

public final class ModelNameComparator<T> implements Comparator<T> {
    @Override public final int compare(final T first, final T second) {
        return ComparisonsKt.compareValues(((SourceViewModel) first).getSource().getName(),
                ((SourceViewModel) second).getSource().getName());
    }
}
