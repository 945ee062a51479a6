/*
 * Holds one SourceModel for a row and answers SourcePresenter by passing every call to its own
 * SourcePresenterImpl. The row's holder talks only to this object; toggling goes through the
 * repository, and unbind detaches the inner presenter.
 */
package com.valnebex.dbweather.config.managesources.adapter.model;

import com.valnebex.dbweather.config.managesources.adapter.presenter.SourcePresenter;
import com.valnebex.dbweather.config.managesources.adapter.viewholder.SourceViewHolder;
import com.valnebex.dbweathernews.model.SourceModel;
import com.valnebex.dbweathernews.presenter.SourcePresenterImpl;
import com.valnebex.domain.repositories.news.LivesRepository;

/**
 * Holds one source of the list; its subscription goes through the repository the same way as on
 * the source detail screen.
 */
public final class SourceViewModel implements SourcePresenter {

    private final SourceModel source;
    private final SourcePresenterImpl presenter;

    public SourceViewModel(final SourceModel source, final LivesRepository model) {
        this.source = source;
        // Each row gets its own SourcePresenterImpl, so detaching one row leaves the other rows'
        // requests running.
        this.presenter = new SourcePresenterImpl(model);
    }

    @Override public void bind(final SourceViewHolder view) {
        presenter.bind(view);
    }

    @Override public void loadSource(final SourceViewHolder view) {
        presenter.updateView(view);
    }

    @Override public void toggleSubscription(final SourceViewHolder view) {
        presenter.toggleSubscription(view);
    }

    @Override public void unbind() {
        presenter.detach();
    }

    @Override public SourceModel getSource() {
        return source;
    }
}
