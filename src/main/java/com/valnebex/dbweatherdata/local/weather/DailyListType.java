/*
 * Gson TypeToken that keeps the DailyData element type, letting JSON decode into a typed daily
 * list.
 */
package com.valnebex.dbweatherdata.local.weather;

import com.valnebex.dbweatherdata.model.DailyData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DailyListType extends TypeToken<List<? extends DailyData>> {
   DailyListType() {
   }
}
