/*
 * Marker view contract for the news papers screen; it adds nothing to MvpView.
 */
package com.valnebex.dbweathernews.newspapers.contract;

import com.valnebex.common.view.MvpView;

public interface NewsPapersView extends MvpView {
}
