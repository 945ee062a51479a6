/*
 * Turns epoch seconds into a ZonedDateTime in the device's default zone, so the same instant reads
 * differently on devices set to other zones.
 */
package com.valnebex.common.utils;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public final class DateUtils {
    private DateUtils() {
    }

    /**
     * Epoch seconds as a date-time in the device zone.
     */
    public static ZonedDateTime toDateTime(long time) {
        return Instant.ofEpochSecond(time).atZone(ZoneId.systemDefault());
    }
}
