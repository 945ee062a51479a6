package com.valnebex.dbweathernews.newspapers;

import com.valnebex.dbweathernews.model.NewsPaperModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NewsPapersViewModel$SortByName$DisplayNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // Orders papers by display name; compareValues places a null name before any non-null one.
        return ComparisonsKt.compareValues((Comparable) ((NewsPaperModel) a).getDisplayName(), (Comparable) ((NewsPaperModel) b).getDisplayName());
    }
}
