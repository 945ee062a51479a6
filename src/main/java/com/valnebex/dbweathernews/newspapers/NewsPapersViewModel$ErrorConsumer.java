package com.valnebex.dbweathernews.newspapers;

import b.b.d.f_2;

import kotlin.jvm.internal.Intrinsics;

import com.valnebex.common.utils.ErrorLogger;
import com.valnebex.common.utils.RequestState;

final class NewsPapersViewModel$ErrorConsumer<T> implements f_2<Throwable> {
    final b.b.j.a_2 val$requestStateListener;

    NewsPapersViewModel$ErrorConsumer(b.b.j.a_2 requestStateListener) {
        val$requestStateListener = requestStateListener;
    }

    /**
     * ERROR reaches the listener before the throwable is logged. The trailing arguments leave the
     * logger's other parameter at its default.
     */
    @Override
    public final void a(Throwable it) {
        val$requestStateListener.a(RequestState.ERROR);
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        ErrorLogger.log$default(errorLogger, it, null, 2, null);
    }
}
