/*
 * Adapts a Kotlin no-argument function to an RxJava Action, invoking it on each run and discarding
 * the Unit result.
 */
package com.valnebex.dbweathernews.presenter;

import io.reactivex.functions.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class FunctionAction implements Action {
    private final Function0<Unit> function;

    FunctionAction(Function0<Unit> function) {
        this.function = function;
    }

    @Override
    public final void run() {
        function.invoke();
    }
}
