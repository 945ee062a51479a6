package com.valnebex.dbweatherweather.fullweather;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes every received value on to the wrapped function
final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        // Whatever the wrapped function returns is dropped.
        function.invoke(t);
    }
}
