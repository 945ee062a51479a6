/*
 * Orders SourcePresenter items by their source's name, with a null name first. SourcesAdapter
 * re-sorts its items with it after an update, so their order matches the list the diff was
 * computed against.
 */
package com.valnebex.dbweather.config.managesources.adapter;

import com.valnebex.dbweather.config.managesources.adapter.presenter.SourcePresenter;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class UpdateNameComparator<T> implements Comparator<T> {
    @Override public final int compare(final T first, final T second) {
        return ComparisonsKt.compareValues(((SourcePresenter) first).getSource().getName(),
                ((SourcePresenter) second).getSource().getName());
    }
}
