/*
 * Adapts a Kotlin one-argument function to an RxJava error Consumer, forwarding each throwable and
 * discarding the Unit result.
 */
package com.valnebex.dbweathernews.presenter;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ErrorConsumer implements Consumer<Throwable> {
    private final Function1<Throwable, Unit> function;

    ErrorConsumer(Function1<Throwable, Unit> function) {
        this.function = function;
    }

    @Override
    public final void accept(Throwable throwable) {
        function.invoke(throwable);
    }
}
