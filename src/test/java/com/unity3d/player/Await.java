/*
 * Repeatedly drains the Robolectric main looper and checks a condition, returning once it holds
 * and failing the test after 20 seconds.
 */
package com.unity3d.player;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits for work on EventBus threads, running the main looper meanwhile. */
public class Await {
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // Posted main-thread work only runs when idled, so results delivered there would
            // otherwise never appear.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
        }
        fail("timed out");
    }
}
