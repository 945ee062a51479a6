package com.valnebex.dbweathernews.lives;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.valnebex.common.utility.ErrorLogger;
import com.valnebex.common.utility.RequestState;

final class LivesErrorAction implements Consumer<Throwable> {
    final io.reactivex.subjects.Subject requestStateListener;

    @Override
    public final void accept(Throwable it) {
        // The listener is told about the state before the error is logged, so it still gets ERROR
        // if logging throws.
        requestStateListener.onNext(RequestState.ERROR);
        ErrorLogger logger = ErrorLogger.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        ErrorLogger.logError$default(logger, it, (String) null, 2, (Object) null);
    }

    LivesErrorAction(io.reactivex.subjects.Subject requestStateListener) {
        this.requestStateListener = requestStateListener;
    }
}
