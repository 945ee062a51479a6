package com.valnebex.dbweathernews.article.presenter;

import b.b.d.f_2;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each value it receives to the wrapped Function1 and drops the result.
 */
final class FunctionConsumer implements f_2 {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    final public void a(Object args) {
        function.invoke(args);
    }
}
