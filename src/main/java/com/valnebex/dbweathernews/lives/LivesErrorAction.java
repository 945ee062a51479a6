/*
 * Handles a failed lives load by pushing ERROR to the request-state subject and then passing the
 * throwable to ErrorLogger. Because the state goes out first, listeners see ERROR even if logging
 * throws.
 */
package com.valnebex.dbweathernews.lives;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.valnebex.common.utils.ErrorLogger;
import com.valnebex.common.utils.RequestState;

final class LivesErrorAction implements Consumer<Throwable> {
    /**
     * The same subject that LoadingStateAction and LivesLoadedAction report to, so one listener
     * sees the whole load lifecycle.
     */
    final io.reactivex.subjects.Subject requestStateListener;

    @Override
    public final void accept(Throwable it) {
        requestStateListener.onNext(RequestState.ERROR);
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        ErrorLogger.INSTANCE.log(it);
    }

    LivesErrorAction(io.reactivex.subjects.Subject requestStateListener) {
        this.requestStateListener = requestStateListener;
    }
}
