package com.valnebex.dbweathernews.sourcesmanager.sources;

import com.valnebex.common.view.MvpView;

public interface WeatherSourceListener extends MvpView {
    /**
     * No-argument callback; the implementing view decides what refreshing involves.
     */
    void refresh();

    /**
     * Called when the sources presenter is bound to this view.
     */
    void onAttached();
}
