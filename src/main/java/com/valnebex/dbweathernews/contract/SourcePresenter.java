package com.valnebex.dbweathernews.contract;

import com.valnebex.dbweathercommon.presenter.IPresenter;

/**
 * Presenter for a single source: subscription toggling and showing its content.
 */
public interface SourcePresenter extends IPresenter<SourceView> {
    /**
     * Subscribes or unsubscribes depending on the source's current flag.
     */
    void toggleSubscription(SourceView view);

    void updateView(SourceView view);
}
