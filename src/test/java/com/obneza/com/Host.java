package com.obneza.com;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import api.ApiServer;

/** The host's part under Robolectric: a device with an android_id, the API server stand-in, the main looper idled. */
final class Host {
    private Host() {
    }

    /** Starts main on a new device; it shows its splash. */
    static main launch(String deviceId) throws Exception {
        main.processBA = null;
        main.mostCurrent = null;
        main.previousOne = null;
        main.afterFirstLayout = false;
        main.isFirst = true;
        Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
        globalsRun.setAccessible(true);
        globalsRun.setBoolean(null, false);
        AdViewWrapper.failToReceiveAd = false;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        ApiServer.start();
        main app = Robolectric.buildActivity(main.class).setup().get();
        idleFor(100);
        return app;
    }

    static void idleFor(long milliseconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    /** Idles the main looper until done holds, while HTTP jobs run. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean())
                return;
        }
        throw new AssertionError("timed out");
    }
}
