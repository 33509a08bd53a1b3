package com.brameza.formatconver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brameza.formatconver.ui.activity.SpalshActivity;
import com.brameza.formatconver.ui.fragment.SecrecyDialogFragment;

import app.common.MmkvStore;
import app.util.CoroutineBuilders;

import backend.BackendServer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start on a fresh install, as a user makes it: the splash, its privacy dialog's
 * Agree. The splash fetches the day's free runs itself; this waits until it has stored them.
 */
public final class AppStart {
    /**
     * Read once at class load, before startBackend replaces it, so stopBackend can put it back.
     */
    private static final String CONFIGURED_API = System.getProperty("apiBase");

    private AppStart() {
    }

    /** Starts the backend stand-in on a free port of this machine and points ApiNet's base address (apiBase) at it. */
    public static BackendServer startBackend() throws IOException {
        // Port 0 has the system pick a free port, and port() reports the one taken.
        BackendServer backend = new BackendServer(0);
        System.setProperty("apiBase", "http://127.0.0.1:" + backend.port());
        return backend;
    }

    public static void stopBackend(BackendServer backend) {
        backend.stop();
        System.setProperty("apiBase", CONFIGURED_API);
    }

    /** Lets the main thread run until done holds (up to 30 s), for work that goes on off it. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            // Robolectric's main looper is paused: idleFor moves its clock on 100 ms and runs what
            // falls due, while the sleep gives other threads time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Fails the test when 30 s pass without done holding.
        assertTrue(done.getAsBoolean());
    }

    /** Starts the app as a new user and hands back the intent of the screen the splash opens (Home). */
    public static Intent agree() throws InterruptedException {
        // MmkvStore's store outlives one test in Robolectric's sandbox: forget what an earlier start stored.
        for (String key : new String[] {"TAG_FIRST_LAUNCH", "MAX_TIMES", "VIDEO_TIME", "NOW_TIME"}) {
            MmkvStore.store.remove(key);
        }
        // The counters under fileKeys are removed too, so the start begins with none of them
        // stored.
        for (String counter : CoroutineBuilders.fileKeys) {
            MmkvStore.store.remove(counter);
        }
        SpalshActivity splash = Robolectric.buildActivity(SpalshActivity.class).setup().get();
        ((SecrecyDialogFragment) ShadowDialog.getLatestDialog()).binding.agreen.performClick();
        long end = System.currentTimeMillis() + 30000;
        // -1 means MAX_TIMES is not stored yet. After 30 s this loop stops without failing.
        while (MmkvStore.store.decodeInt("MAX_TIMES", -1) == -1 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(splash).getNextStartedActivity();
    }
}
