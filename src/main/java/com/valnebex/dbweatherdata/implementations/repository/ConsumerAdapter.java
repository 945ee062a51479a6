package com.valnebex.dbweatherdata.implementations.repository;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Simple implementation of {@link Consumer} which can
 * convert Kotlin function into Java consumer via just calling its code.
 */
final class ConsumerAdapter implements Consumer {
    private final Function1 function;

    /**
     * Calls the wrapped function and throws if it returns null. The error handlers here always
     * return Unit, so with them this never throws.
     */
    public final void accept(Object it) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(it), "invoke(...)");
    }

    ConsumerAdapter(Function1 function) {
        this.function = function;
    }
}
