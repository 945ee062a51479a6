/*
 * Adapts a Kotlin no-argument function to SwipeRefreshLayout's refresh callback; each refresh
 * invokes the stored function once and ignores its result.
 */
package com.valnebex.dbweather.news.lives.favorite;

import android.support.v4.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final Function0 function;

    RefreshListener(Function0 function) {
        this.function = function;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onRefresh() {
        function.invoke();
    }

}
