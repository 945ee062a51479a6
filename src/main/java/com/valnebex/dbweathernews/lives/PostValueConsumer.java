/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. Each emitted value is passed to the
 * function, and the result is checked for null and then dropped.
 */
package com.valnebex.dbweathernews.lives;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class PostValueConsumer implements Consumer {
    private final kotlin.jvm.functions.Function1 postFunction;

    @Override
    public final void accept(Object v) {
        Intrinsics.checkExpressionValueIsNotNull(postFunction.invoke(v), "invoke(...)");
    }

    PostValueConsumer(kotlin.jvm.functions.Function1 postFunction) {
        this.postFunction = postFunction;
    }
}
