/*
 * Callbacks a presenter uses on its screen: one setup when bound, then messages.
 */
package com.valnebex.common.view;

/**
 * What every screen offers its presenter.
 */
public interface MvpView {
    /**
     * Called by the presenter when it is bound to this view.
     */
    void setupView();

    void showMessage(String message);
}
