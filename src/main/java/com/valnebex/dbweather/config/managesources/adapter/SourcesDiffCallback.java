/*
 * Compares the adapter's current presenters with a new list of SourceModel for DiffUtil. Two
 * positions are the same item when the old presenter's source id equals the new model's id. They
 * have the same contents when the whole old source equals the new model. Intrinsics.areEqual
 * counts two nulls as equal.
 */
package com.valnebex.dbweather.config.managesources.adapter;

import android.support.v7.util.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.valnebex.dbweather.config.managesources.adapter.presenter.SourcePresenter;
import com.valnebex.dbweathernews.model.SourceModel;

import java.util.List;

public final class SourcesDiffCallback extends DiffUtil.Callback {

    private final List<SourcePresenter> oldList;
    private final List<SourceModel> newList;

    public SourcesDiffCallback(final List<? extends SourcePresenter> sourceModels,
                               final List<SourceModel> newSourceModels) {
        // The lists are only read, so this unchecked cast just lets a list of any SourcePresenter
        // subtype be stored.
        this.oldList = (List<SourcePresenter>) sourceModels;
        this.newList = newSourceModels;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(oldList.get(oldItemPosition).getSource().getId(), newList.get(newItemPosition).getId());
    }

    @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(oldList.get(oldItemPosition).getSource(), newList.get(newItemPosition));
    }
}
