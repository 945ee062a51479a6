/*
 * Marker view contract for the lives screen; it adds nothing to MvpView.
 */
package com.valnebex.dbweathernews.lives.contract;

import com.valnebex.common.view.MvpView;

public interface LivesView extends MvpView {
}
