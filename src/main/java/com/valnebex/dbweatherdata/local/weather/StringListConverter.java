/*
 * Converts a list of strings to a JSON array string and back with Gson. StringListType makes
 * decoding produce string elements, so a list of "a" and "b" round-trips as ["a","b"].
 */
package com.valnebex.dbweatherdata.local.weather;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListConverter {
    public final String encodeStrings(List<String> list) {
        String json = new Gson().toJson(list);
        return json;
    }

    public final List<String> decodeStrings(String json) {
        // The subclass token captures the generic list type that a raw List class cannot carry.
        TypeToken type = new StringListType();
        Gson converter = new Gson();
        Object fromJson = converter.fromJson(json, type.getType());
        return (List) fromJson;
    }
}
