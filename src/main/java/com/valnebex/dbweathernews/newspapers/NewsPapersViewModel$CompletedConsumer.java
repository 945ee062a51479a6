package com.valnebex.dbweathernews.newspapers;

import b.b.d.f_2;

import com.valnebex.common.utils.RequestState;
import com.valnebex.domain.entities.news.Source;

import java.util.List;

/**
 * Reports COMPLETED each time a sources list arrives; the list is not inspected, so an empty list
 * counts as completed too.
 */
final class NewsPapersViewModel$CompletedConsumer<T> implements f_2 {
    final b.b.j.a_2 val$requestStateListener;

    NewsPapersViewModel$CompletedConsumer(b.b.j.a_2 requestStateListener) {
        val$requestStateListener = requestStateListener;
    }

    @Override
    public void a(Object p1) {
        onCompleted((List) p1);
    }

    public final void onCompleted(List<Source> it) {
        val$requestStateListener.a(RequestState.COMPLETED);
    }
}
