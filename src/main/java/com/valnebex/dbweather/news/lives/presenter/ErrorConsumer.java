/*
 * Adapts a Kotlin one-argument function to an RxJava error Consumer, passing each received
 * Throwable straight to the function and discarding its Unit result.
 */
package com.valnebex.dbweather.news.lives.presenter;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ErrorConsumer implements Consumer<Throwable> {

    private final Function1<Throwable, Unit> function;

    ErrorConsumer(Function1<Throwable, Unit> function) {
        this.function = function;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Throwable error) {
        function.invoke(error);
    }
}
