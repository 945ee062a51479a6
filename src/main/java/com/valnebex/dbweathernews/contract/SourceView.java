/*
 * View contract for one news source: exposes its model and switches between loading, subscribed,
 * unsubscribed and content states.
 */
package com.valnebex.dbweathernews.contract;

import com.valnebex.common.view.MvpView;
import com.valnebex.dbweathernews.model.SourceModel;

public interface SourceView extends MvpView {
    SourceModel getSource();

    void showLoading();

    void hideLoading();

    void showSubscribedToSource();

    void showUnSubscribedToSource();

    void showContent();
}
