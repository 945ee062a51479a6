/*
 * Lets a Kotlin one-argument function serve as an RxJava Consumer: accept passes the value on,
 * discards the result, and throws if that result is null.
 */
package com.valnebex.dbweather.ui.state;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a one-argument function as a consumer.
 */
final class ConsumerAdapter implements Consumer {
  private final Function1 function;

  ConsumerAdapter(Function1 function) {
    this.function = function;
  }

  @Override public final void accept(Object value) {
    Intrinsics.checkExpressionValueIsNotNull(function.invoke(value), "invoke(...)");
  }
}
