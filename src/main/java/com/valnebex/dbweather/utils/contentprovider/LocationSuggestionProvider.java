/*
 * Answers the search framework's suggestion queries with places from LocationsModel. onCreate must
 * run first, because AndroidInjection fills locationsModel (through
 * LocationSuggestionProviderInjector) before any query can use it. query picks the search text,
 * blocks until the model's first list arrives, and copies each place into one MatrixCursor row.
 * Writes are refused.
 */
package com.valnebex.dbweather.utils.contentprovider;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.valnebex.domain.repositories.weather.LocationsModel;
import com.valnebex.weather.model.Location;

import java.util.Collections;
import java.util.List;

import dagger.android.AndroidInjection;

/**
 * Search suggestions for the location search: the places whose name matches the query, one row
 * each (name, country). The query is the last path segment of the suggestion URI, or the first
 * selection argument.
 */
public class LocationSuggestionProvider extends ContentProvider {
    /**
     * Package-private so the injector in this package can set it; null until onCreate has run the
     * injection.
     */
    LocationsModel locationsModel;

    @Override
    public boolean onCreate() {
        AndroidInjection.inject(this);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Selection arguments take priority over the path; a suggestion URI ending in "par" with
        // no arguments gives the query "par".
        String query = selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0] : uri.getLastPathSegment();
        MatrixCursor cursor = new MatrixCursor(new String[]{BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1,
                SearchManager.SUGGEST_COLUMN_TEXT_2, SearchManager.SUGGEST_COLUMN_INTENT_DATA});
        // An empty cursor, never null, comes back when there is no text or when the last segment
        // is the suggestion path itself (nothing typed yet), so the search UI simply shows no
        // rows.
        if (query == null || query.isEmpty() || SearchManager.SUGGEST_URI_PATH_QUERY.equals(query)) {
            return cursor;
        }
        // Blocks the calling thread until the model emits its first list; if the stream completes
        // without emitting, the empty list is used, and an error is rethrown from here.
        List<Location> locations = locationsModel.getLocations(query).blockingFirst(Collections.emptyList());
        for (int i = 0; i < locations.size(); i++) {
            Location location = locations.get(i);
            // The row index serves as _ID, and the intent data carries "latitude,longitude", e.g.
            // "48.85,2.35", to the code that handles the chosen suggestion.
            cursor.addRow(new Object[]{i, location.getName(), location.getCountryName(),
                    location.getLatitude() + "," + location.getLongitude()});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return SearchManager.SUGGEST_MIME_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
