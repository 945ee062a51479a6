/*
 * Stateless singleton used in loadLive's map step to turn each domain Live into the LiveModel the
 * view displays, delegating to ArticleMappingKt.toLiveModel.
 */
package com.valnebex.dbweathernews.live.presenter;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import com.valnebex.domain.entities.news.Live;
import com.valnebex.dbweathernews.model.ArticleMappingKt;
import com.valnebex.dbweathernews.model.LiveModel;

final class LiveToModelFunction<T, R> implements Function {
    public static final LiveToModelFunction INSTANCE = new LiveToModelFunction();

    public final LiveModel toLiveModel(Live live) {
        // A null Live throws here, and the stream routes that to its error callback.
        Intrinsics.checkParameterIsNotNull(live, "live");
        return ArticleMappingKt.toLiveModel(live);
    }

    @Override
    public Object apply(Object o) {
        return toLiveModel((Live) o);
    }

    LiveToModelFunction() {
    }
}
