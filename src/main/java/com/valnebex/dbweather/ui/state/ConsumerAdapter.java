package com.valnebex.dbweather.ui.state;

import b.b.d.f_2;

import c.d.a.b_2;
import c.d.b.j;

/**
 * Wraps a one-argument function as a consumer.
 */
final class ConsumerAdapter implements f_2 {
  private final b_2 function;

  ConsumerAdapter(b_2 function) {
    this.function = function;
  }

  /**
   * Each call passes its argument straight to the wrapped function.
   */
  @Override public final void a(Object p1) {
    j.a(function.a(p1), "invoke(...)");
  }
}
