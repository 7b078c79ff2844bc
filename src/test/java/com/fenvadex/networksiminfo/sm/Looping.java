/*
 * Polls a condition while running the main looper, so a test can wait for work that background
 * threads post back to it.
 */
package com.fenvadex.networksiminfo.sm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Lets the main looper and the app's background threads run until a condition holds. */
public final class Looping {

    private Looping() {
    }

    /** Runs the main looper until done holds, or for at most ten seconds; returns done's last answer. */
    public static boolean until(BooleanSupplier done) throws InterruptedException {
        // 500 steps with 20 ms of real sleep each give the ten-second bound.
        for (int step = 0; step < 500 && !done.getAsBoolean(); step++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A final idle lets a result posted during the last sleep reach the views before done is
        // asked again.
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }
}
