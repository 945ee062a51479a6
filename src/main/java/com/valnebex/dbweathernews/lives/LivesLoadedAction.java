/*
 * Marks a lives load as finished by pushing COMPLETED to the request-state subject each time the
 * repository emits a list. The list itself is ignored here and continues down the stream.
 */
package com.valnebex.dbweathernews.lives;

import io.reactivex.functions.Consumer;

import com.valnebex.common.utils.RequestState;
import com.valnebex.domain.entities.news.Live;

import java.util.List;

final class LivesLoadedAction implements Consumer {
    final io.reactivex.subjects.Subject requestStateListener;

    @Override
    public void accept(Object o) {
        onLivesLoaded((List) o);
    }

    /**
     * Runs once per emitted list, so a repository stream that emits several times reports
     * COMPLETED several times.
     */
    public final void onLivesLoaded(List<Live> it) {
        requestStateListener.onNext(RequestState.COMPLETED);
    }

    LivesLoadedAction(io.reactivex.subjects.Subject requestStateListener) {
        this.requestStateListener = requestStateListener;
    }
}
