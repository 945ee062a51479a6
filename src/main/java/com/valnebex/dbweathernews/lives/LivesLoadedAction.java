package com.valnebex.dbweathernews.lives;

import b.b.d.f_2;

import com.valnebex.common.utility.RequestState;
import com.valnebex.domain.entities.news.Live;

import java.util.List;

final class LivesLoadedAction implements f_2 {
    final b.b.j.a_2 requestStateListener;

    @Override
    public void a(Object o) {
        onLivesLoaded((List) o);
    }

    /**
     * Reports COMPLETED for any list, including an empty one. The lives themselves are not used.
     */
    public final void onLivesLoaded(List<Live> it) {
        requestStateListener.a(RequestState.COMPLETED);
    }

    LivesLoadedAction(b.b.j.a_2 requestStateListener) {
        this.requestStateListener = requestStateListener;
    }
}
