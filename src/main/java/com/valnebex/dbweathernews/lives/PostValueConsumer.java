package com.valnebex.dbweathernews.lives;

import b.b.d.f_2;

import c.d.b.j;

/**
 * Adapts a one-argument function to a consumer. The function's result is discarded.
 */
final class PostValueConsumer implements f_2 {
    private final c.d.a.b_2 postFunction;

    @Override
    public final void a(Object v) {
        j.a(postFunction.a(v), "invoke(...)");
    }

    PostValueConsumer(c.d.a.b_2 postFunction) {
        this.postFunction = postFunction;
    }
}
