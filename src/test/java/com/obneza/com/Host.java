/*
 * Shared helpers that run main under Robolectric as on a fresh device. launch first waits for any
 * earlier test's HTTP jobs, then clears main's static state so the activity starts as on a first
 * run. It also sets the device's android_id and starts ApiServer. mainScreen then waits out the
 * splash and the rocket count. idleFor moves the main looper's clock, while idleUntil polls in
 * real time, because HTTP jobs run on their own threads.
 */
package com.obneza.com;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import api.ApiServer;

/** The host's part under Robolectric: a device with an android_id, the API server stand-in, the main looper idled. */
final class Host {
    private Host() {
    }

    /** Starts main on a new device; it shows its splash. */
    static main launch(String deviceId) throws Exception {
        // the HTTP jobs of the app that ran before end on its state, not on this one's
        idleUntil(Host::jobsDone);
        // Unless these statics are cleared, the new activity would find the previous test's
        // process state and would not start as a first run.
        main.processBA = null;
        main.mostCurrent = null;
        main.previousOne = null;
        main.afterFirstLayout = false;
        main.isFirst = true;
        // processGlobalsRun is private, so it is cleared through reflection.
        Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
        globalsRun.setAccessible(true);
        globalsRun.setBoolean(null, false);
        AdViewWrapper.failToReceiveAd = false;
        // Each test passes its own id, so the rockets ApiServer keeps per device id do not leak
        // between tests.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        // ApiServer.start returns at once after its first call, so every test shares one server.
        ApiServer.start();
        main app = Robolectric.buildActivity(main.class).setup().get();
        // 100 ms runs the launch's first queued work while the 3 s splash is still showing.
        idleFor(100);
        return app;
    }

    /** No HTTP job runs and the main looper has nothing left to do. */
    static boolean jobsDone() {
        // HTTP jobs are found by their thread name, httpjob. Both checks must hold, because a
        // finished job still posts its result to the main looper.
        return Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("httpjob"))
                && shadowOf(Looper.getMainLooper()).isIdle();
    }

    /** Launches main on a new device and lets the 3 s splash pass: the main screen shows the device's rockets. */
    static main mainScreen(String deviceId) throws Exception {
        main app = launch(deviceId);
        idleFor(3000);
        // Text longer than one character means the rocket glyph now has a count after it, so the
        // server's answer has arrived.
        idleUntil(() -> app._label1.getText().length() > 1);
        return app;
    }

    static AbsoluteLayout.LayoutParams place(View view) {
        // Every view in main's layout is expected to carry AbsoluteLayout params; any other kind
        // throws ClassCastException.
        return (AbsoluteLayout.LayoutParams) view.getLayoutParams();
    }

    /** The latest toast says text, in white, on a rounded background of that colour. */
    static void assertToast(String text, int background) {
        TextView view = (TextView) ShadowToast.getLatestToast().getView();
        assertEquals(text, view.getText().toString());
        // Reads the first foreground span over the whole text; a toast text without such a span
        // fails with an index error.
        assertEquals(Color.WHITE, ((Spanned) view.getText()).getSpans(0, text.length(), ForegroundColorSpan.class)[0].getForegroundColor());
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        assertEquals(background, drawable.getColor().getDefaultColor());
        assertTrue(drawable.getCornerRadius() > 0);
    }

    static void idleFor(long milliseconds) {
        // Advances the paused main looper's clock by the given time, running every task that falls
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    /** Idles the main looper until done holds, while HTTP jobs run. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls for at most 10 s of wall time, sleeping 10 ms between rounds. idle runs only what
        // is due now and does not move the clock, so the app's timers do not fire early.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean())
                return;
        }
        throw new AssertionError("timed out");
    }
}
