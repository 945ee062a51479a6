/*
 * Gson TypeToken for a list of Alert, so decoding rebuilds Alert elements rather than generic
 * maps.
 */
package com.valnebex.dbweatherdata.local.weather;

import com.valnebex.dbweatherdata.model.Alert;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AlertListType extends TypeToken<List<? extends Alert>> {
    AlertListType() {
    }
}
