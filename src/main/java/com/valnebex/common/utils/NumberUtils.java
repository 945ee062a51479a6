/*
 * Rounds doubles for display; halves go up, so 2.5 gives 3 and -2.5 gives -2.
 */
package com.valnebex.common.utils;

public final class NumberUtils {
    private NumberUtils() {
    }

    /**
     * Rounds to the nearest whole number, for display with %d.
     */
    public static int toInt(double value) {
        return (int) Math.round(value);
    }
}
