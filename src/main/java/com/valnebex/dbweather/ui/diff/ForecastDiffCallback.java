package com.valnebex.dbweather.ui.diff;

import android.support.v7.g.b_2;

import com.valnebex.dbweather.forecast.list.adapter.model.ForecastItem;

import c.d.b.j;

/**
 * Compares old and new forecast items: same item by id, same content by data.
 */
public final class ForecastDiffCallback extends b_2.a_2 {
  private final ForecastItem[] oldData;
  private final ForecastItem[] newData;

  /**
   * Arrays are kept without copying, so later changes to them affect the comparison.
   */
  public ForecastDiffCallback(ForecastItem[] oldData, ForecastItem[] newData) {
    j.b(oldData, "oldData");
    j.b(newData, "newData");
    this.oldData = oldData;
    this.newData = newData;
  }

  @Override
  public int a() {
    return oldData.length;
  }

  @Override
  public int b() {
    return newData.length;
  }

  /**
   * Same item when ids match; getData must not return null here.
   */
  @Override
  public boolean a(int oldItemPosition, int newItemPosition) {
    return j.a((Object) oldData[oldItemPosition].getData().getId(), (Object) newData[newItemPosition].getData().getId());
  }

  /**
   * Same content only when the whole data objects are equal, not just their ids.
   */
  @Override
  public boolean b(int oldItemPosition, int newItemPosition) {
    return j.a(oldData[oldItemPosition].getData(), newData[newItemPosition].getData());
  }
}
