/*
 * Tells DiffUtil how two ForecastItem arrays differ: items match by data id, and matched items
 * count as unchanged only when their whole data objects are equal.
 */
package com.valnebex.dbweather.ui.diff;

import android.support.v7.util.DiffUtil;

import com.valnebex.dbweather.forecast.list.adapter.model.ForecastItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares old and new forecast items: same item by id, same content by data.
 */
public final class ForecastDiffCallback extends DiffUtil.Callback {
  private final ForecastItem[] oldData;
  private final ForecastItem[] newData;

  public ForecastDiffCallback(ForecastItem[] oldData, ForecastItem[] newData) {
    Intrinsics.checkParameterIsNotNull(oldData, "oldData");
    Intrinsics.checkParameterIsNotNull(newData, "newData");
    this.oldData = oldData;
    this.newData = newData;
  }

  @Override
  public int getOldListSize() {
    return oldData.length;
  }

  @Override
  public int getNewListSize() {
    return newData.length;
  }

  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    // Ids are compared null-safely, so two null ids count as the same item; old id 5 and new id 5
    // with a changed field pass here but fail areContentsTheSame, giving a change rather than a
    // remove and insert.
    return Intrinsics.areEqual(oldData[oldItemPosition].getData().getId(), newData[newItemPosition].getData().getId());
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    return Intrinsics.areEqual(oldData[oldItemPosition].getData(), newData[newItemPosition].getData());
  }
}
