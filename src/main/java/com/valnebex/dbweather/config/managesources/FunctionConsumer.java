/*
 * Adapts a Kotlin Function1 to an RxJava Consumer; accept invokes the function with the value and
 * discards its result.
 */
package com.valnebex.dbweather.config.managesources;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer<T, R> implements Consumer<T> {

    private final Function1<T, R> function;

    FunctionConsumer(Function1<T, R> function) {
        this.function = function;
    }

    @Override public void accept(T value) {
        function.invoke(value);
    }
}
