/*
 * Lets RxJava's subscribe call a Kotlin Function1: accept passes each emitted value or error to
 * invoke and drops the Unit result.
 */
package com.valnebex.dbweathernews.article.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    final public void accept(Object args) {
        function.invoke(args);
    }
}
