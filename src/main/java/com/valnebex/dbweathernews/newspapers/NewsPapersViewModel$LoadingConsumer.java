package com.valnebex.dbweathernews.newspapers;

import b.b.d.f_2;

import com.valnebex.common.utils.RequestState;

import org.a.d_2;

/**
 * Reports LOADING each time it is called; the received value is ignored.
 */
final class NewsPapersViewModel$LoadingConsumer<T> implements f_2<d_2> {
    final b.b.j.a_2 val$requestStateListener;

    NewsPapersViewModel$LoadingConsumer(b.b.j.a_2 requestStateListener) {
        val$requestStateListener = requestStateListener;
    }

    @Override
    public final void a(d_2 it) {
        val$requestStateListener.a(RequestState.LOADING);
    }
}
