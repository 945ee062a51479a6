/*
 * Polls a condition while advancing the main looper's clock and letting the real thread sleep. It
 * fails with "timed out" if the condition never holds.
 */
package com.valnebex.dbweather;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waits in screen tests for work on the io threads and the main looper. */
public final class Wait {

    private Wait() {
    }

    /**
     * Runs the main looper until the condition holds. Its clock moves on as it waits, so that
     * animations and snackbar timeouts, also those left over from an earlier test, come to an end.
     */
    public static void until(BooleanSupplier condition) {
        // Runs at most 1000 rounds of 10 ms looper time plus 10 ms real sleep, which is about ten
        // seconds of each. The sleep gives io threads time to post their results back.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs whatever was posted during the final round, before the closing check.
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }
}
