/*
 * Shows news sources in a RecyclerView, with each row backed by a SourceViewModel that wraps one
 * SourceModel and the shared LivesRepository. Items are kept sorted by source name, both at
 * construction and after each update. updateData diffs the current items against the sorted new
 * list, then posts a task to the RecyclerView that replaces the items and dispatches the computed
 * changes. If the adapter is not yet attached, the new data is dropped. getSources reads the
 * sources back in display order.
 */
package com.valnebex.dbweather.config.managesources.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.collections.CollectionsKt;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.config.managesources.adapter.model.SourceViewModel;
import com.valnebex.dbweather.config.managesources.adapter.presenter.SourcePresenter;
import com.valnebex.dbweather.config.managesources.adapter.viewholder.SourceViewHolder;
import com.valnebex.dbweather.databinding.SourceItemBinding;
import com.valnebex.dbweathernews.model.SourceModel;
import com.valnebex.domain.repositories.news.LivesRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public final class SourcesAdapter extends RecyclerView.Adapter<SourceViewHolder> {

    private final LinkedList<SourcePresenter> items;
    private final LivesRepository model;
    private android.support.v7.widget.RecyclerView recyclerView;

    public SourcesAdapter(final List<SourceModel> sources,
                          final LivesRepository model) {
        this.model = model;
        // The capacity is the size of sources; collectionSizeOrDefault falls back to 10 only for
        // non-Collection iterables, which a List never is.
        Collection<SourcePresenter> presenters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sources, 10));
        for (SourceModel source : sources) presenters.add(new SourceViewModel(source, this.model));
        // sortedWith returns a new sorted list, which is copied into a LinkedList in name order.
        items = new LinkedList<>(CollectionsKt.sortedWith(presenters,
                new ModelNameComparator()));
    }

    @Override public int getItemCount() {
        return items.size();
    }

    @Override public void onAttachedToRecyclerView(final android.support.v7.widget.RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so updateData can post its replacement onto this view's message queue.
        this.recyclerView = recyclerView;
    }

    @Override public SourceViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        SourceItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent != null ? parent.getContext() : null),
                R.layout.source_item, parent, false);
        return new SourceViewHolder(itemBinding);
    }

    @Override public void onBindViewHolder(final SourceViewHolder viewHolder, final int position) {
        final SourcePresenter presenter = items.get(position);
        // Holders are recycled, so the previous presenter is unbound before the new one is bound.
        // The presenter then binds to the holder and loads its source.
        viewHolder.unbindPresenter();
        viewHolder.bindPresenter(presenter);
        presenter.bind(viewHolder);
        presenter.loadSource(viewHolder);
    }

    public final void updateData(final List<SourceModel> newData) {
        // The diff is computed right away on the calling thread against items as they are now. The
        // new side is sorted by name so its positions match the order items will have after the
        // posted replacement.
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new SourcesDiffCallback(items,
                CollectionsKt.sortedWith(newData, new SourceNameComparator<SourceModel>())));

        if (recyclerView != null)
            recyclerView.post(new Runnable() {
            @Override
            public final void run() {
                items.clear();
                // Rebuilt from newData in its given order, then re-sorted. For example, newData
                // [B, A] becomes items [A, B], matching the sorted list used in the diff.
                for (SourceModel source : newData) items.add(new SourceViewModel(source, model));
                // Lists of zero or one item are already in order, so sorting is skipped.
                if (items.size() > 1) CollectionsKt.sortWith(items, new UpdateNameComparator());
                // Dispatching after the replacement keeps getItemCount equal to the new list size
                // when the RecyclerView applies the change notifications.
                result.dispatchUpdatesTo(SourcesAdapter.this);
            }
        });
    }

    public final List<SourceModel> getSources() {
        // Returns a fresh list, so changes to it do not affect items.
        List<SourceModel> sources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (SourcePresenter presenter : items) sources.add(presenter.getSource());
        return sources;
    }
}
