/*
 * Orders SourceModel items by name, with a null name placed first. SourcesAdapter sorts incoming
 * data with it before diffing.
 */
package com.valnebex.dbweather.config.managesources.adapter;

import com.valnebex.dbweathernews.model.SourceModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SourceNameComparator<T> implements Comparator<T> {
    @Override public final int compare(final T first, final T second) {
        return ComparisonsKt.compareValues(((SourceModel) first).getName(), ((SourceModel) second).getName());
    }
}
