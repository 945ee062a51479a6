package com.valnebex.dbweathernews.favorite.presenter;

import b.b.d.f_2;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each value to the wrapped Function1 and discards its result.
 */
final class FavoriteFunctionConsumer implements f_2 {
    private final Function1 function;

    FavoriteFunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    final public void a(Object args) {
        function.invoke(args);
    }
}
