/*
 * Contract between one row of the sources list and the object behind it. The holder asks it to
 * bind, draw the source, toggle the subscription and release its requests, and reads the source
 * through getSource.
 */
package com.valnebex.dbweather.config.managesources.adapter.presenter;

import com.valnebex.dbweather.config.managesources.adapter.viewholder.SourceViewHolder;
import com.valnebex.dbweathernews.model.SourceModel;

/**
 * One row of the sources list: the source it holds and what its holder asks of it.
 */
public interface SourcePresenter {
    void bind(SourceViewHolder view);

    /**
     * Shows the held source on the row.
     */
    void loadSource(SourceViewHolder view);

    /**
     * Subscribes to or unsubscribes from the held source, by its current flag.
     */
    void toggleSubscription(SourceViewHolder view);

    /**
     * Drops the requests still running for the row.
     */
    void unbind();

    SourceModel getSource();
}
