/*
 * Contract from a presenter to its MvpView: bind starts the pairing, and the two default hooks let
 * presenters with nothing to release skip overriding them.
 */
package com.valnebex.common.presenter;

import com.valnebex.common.view.MvpView;

/**
 * What every presenter offers its view. Each call takes the view.
 */
public interface MvpPresenter<V extends MvpView> {
    void bind(V view);

    /**
     * Called when the view goes away; presenters with nothing to undo keep this default.
     */
    default void detachView(V view) {
    }

    /**
     * Releases the presenter's running requests; presenters that hold none keep this default.
     */
    default void detach() {
    }
}
