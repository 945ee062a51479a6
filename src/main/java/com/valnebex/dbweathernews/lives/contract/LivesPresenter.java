package com.valnebex.dbweathernews.lives.contract;

import com.valnebex.common.presenter.MvpPresenter;

/**
 * Presenter for the lives screen, typed to LivesView so bind needs no cast.
 */
public interface LivesPresenter extends MvpPresenter<LivesView> {
    void load();
}
