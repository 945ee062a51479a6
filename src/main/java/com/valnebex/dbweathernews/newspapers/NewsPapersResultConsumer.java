/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: it calls the function for each
 * value and throws IllegalStateException if the function returns null.
 */
package com.valnebex.dbweathernews.newspapers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class NewsPapersResultConsumer implements Consumer {
    private final Function1 resultFunction;

    NewsPapersResultConsumer(Function1 function) {
        resultFunction = function;
    }

    @Override
    public final void accept(Object p1) {
        Intrinsics.checkExpressionValueIsNotNull(resultFunction.invoke(p1), "invoke(...)");
    }
}
