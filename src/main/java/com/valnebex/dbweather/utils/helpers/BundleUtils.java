/*
 * Thin static wrappers over Bundle's parcelable getters and setters.
 */
package com.valnebex.dbweather.utils.helpers;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves and restores lists of parcelable models in a Bundle.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    public static <T extends Parcelable> List<T> getList(Bundle bundle, String key) {
        // The element type is whatever the caller asks for, unchecked; null when the key is
        // absent.
        return bundle.getParcelableArrayList(key);
    }

    public static void putList(Bundle bundle, String key, List<? extends Parcelable> list) {
        // Copies into an ArrayList because Bundle only accepts that type; a null list throws here.
        bundle.putParcelableArrayList(key, new ArrayList<>(list));
    }

    public static Parcelable[] getParcelableArray(Bundle bundle, String key) {
        return bundle.getParcelableArray(key);
    }
}
