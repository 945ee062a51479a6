package com.valnebex.dbweathernews.newspapers;

import b.b.d.g;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.valnebex.dbweathernews.model.NewsPaperModel;

import java.util.Comparator;
import java.util.List;

/**
 * Holds no state, so the single shared INSTANCE serves every load.
 */
final class NewsPapersViewModel$SortByName<T, R> implements g {
    public static final NewsPapersViewModel$SortByName INSTANCE = new NewsPapersViewModel$SortByName<>();

    public final List<NewsPaperModel> sortByName(List<NewsPaperModel> newsPapers) {
        Intrinsics.checkParameterIsNotNull(newsPapers, "newsPapers");
        // Returns a new list and leaves the input unchanged; the sort is stable, so papers with
        // equal names keep their grouping order.
        return CollectionsKt.sortedWith((Iterable) newsPapers, (Comparator) new NewsPapersViewModel$SortByName$DisplayNameComparator());
    }

    @Override
    public Object a(Object p1) {
        return sortByName((List<NewsPaperModel>) p1);
    }
}
