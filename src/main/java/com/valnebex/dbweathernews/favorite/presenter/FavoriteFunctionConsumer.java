/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept forwards each value or error to invoke
 * and ignores the Unit it returns.
 */
package com.valnebex.dbweathernews.favorite.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FavoriteFunctionConsumer implements Consumer {
    private final Function1 function;

    FavoriteFunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    final public void accept(Object args) {
        function.invoke(args);
    }
}
