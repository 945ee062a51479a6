package com.valnebex.dbweathernews.lives;

import b.b.d.f_2;

import c.d.b.j;

import com.valnebex.common.utility.ErrorLogger;
import com.valnebex.common.utility.RequestState;

final class LivesErrorAction implements f_2<Throwable> {
    final b.b.j.a_2 requestStateListener;

    @Override
    public final void a(Throwable it) {
        // The listener is told about the state before the error is logged, so it still gets ERROR
        // if logging throws.
        requestStateListener.a(RequestState.ERROR);
        ErrorLogger logger = ErrorLogger.INSTANCE;
        j.a(it, "it");
        ErrorLogger.logError$default(logger, it, (String) null, 2, (Object) null);
    }

    LivesErrorAction(b.b.j.a_2 requestStateListener) {
        this.requestStateListener = requestStateListener;
    }
}
