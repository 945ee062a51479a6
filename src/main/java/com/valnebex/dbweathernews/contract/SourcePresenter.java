/*
 * Presenter contract for a news source screen: subscription toggling and content refresh.
 */
package com.valnebex.dbweathernews.contract;

import com.valnebex.common.presenter.MvpPresenter;

public interface SourcePresenter extends MvpPresenter<SourceView> {
    void toggleSubscription(SourceView view);

    void updateView(SourceView view);
}
