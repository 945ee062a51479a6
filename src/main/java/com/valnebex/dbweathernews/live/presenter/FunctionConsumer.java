/*
 * Lets the presenter pass its bound view functions, such as DisplayLiveFunction and the error
 * functions, directly to subscribe; accept hands each item to invoke.
 */
package com.valnebex.dbweathernews.live.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an Rx consumer.
final class FunctionConsumer implements Consumer {
    private final Function1 function;

    @Override
    public final void accept(Object item) {
        Object value = this.function.invoke(item);
        // The result is discarded, but a null result throws, so each wrapped function must return
        // a value such as Unit.
        Intrinsics.checkExpressionValueIsNotNull(value, "invoke(...)");
    }

    FunctionConsumer(Function1 function) {
        this.function = function;
    }
}
