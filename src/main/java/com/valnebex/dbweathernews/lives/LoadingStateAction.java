package com.valnebex.dbweathernews.lives;

import b.b.d.f_2;

import com.valnebex.common.utility.RequestState;

import org.a.d_2;

/**
 * Reports LOADING to requestStateListener and ignores its argument.
 */
final class LoadingStateAction implements f_2<d_2> {
    @Override
    public final void a(d_2 s) {
        requestStateListener.a(RequestState.LOADING);
    }

    LoadingStateAction(b.b.j.a_2 requestStateListener) {
        this.requestStateListener = requestStateListener;
    }

    final b.b.j.a_2 requestStateListener;
}
