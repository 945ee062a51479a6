package com.valnebex.dbweatherweather.fullweather;

import b.b.d.f_2;

import c.d.a.b_2;

// Passes every received value on to the wrapped function
final class FunctionConsumer implements f_2 {
    private final b_2 function;

    FunctionConsumer(b_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object t) {
        // Whatever the wrapped function returns is dropped.
        function.a(t);
    }
}
