/*
 * Robolectric tests of spending and earning rockets against ApiServer, which holds each device's
 * rockets. send types a link, taps the send button and waits for a new toast, since the answer
 * comes from an HTTP job. The tests cover an accepted order that takes rockets and shows the
 * post's picture, and orders refused for an empty link or too few rockets. They also cover a
 * server that is down, the one-time five-star reward and a picture download that fails.
 */
package com.obneza.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RocketsTest {
    static void send(main app, String link) throws InterruptedException {
        // Counting the toasts first makes the wait end only on a toast shown by this send.
        int toasts = ShadowToast.shownToastCount();
        app._linkgirisi.getObject().setText(link);
        app._islemyap.getObject().performClick();
        Host.idleUntil(() -> ShadowToast.shownToastCount() > toasts);
    }

    @Test
    public void sendViewsAcceptedTakesRocketsAndShowsThePostsPicture() throws Exception {
        // Rockets are preset before launch so the main screen shows 3.
        ApiServer.rockets.put("device-send", 3);
        main app = Host.mainScreen("device-send");
        assertEquals("\uf1353", app._label1.getText());
        // Progress 50 chooses 200 views, which costs 2 of the 3 rockets and leaves 1.
        app._seekbar1.getObject().setProgress(50);
        // The & and = in the query check that the link survives form encoding to the server and
        // comes back intact in the picture URL.
        String link = "https://video.example/post?id=7&lang=tr";
        send(app, link);
        Host.assertToast("Order received: 200 views", Color.GREEN);
        assertTrue(ApiServer.orders.contains("device-send " + link + " 200"));
        // The label and the picture update after further HTTP jobs, so the test polls for both.
        Host.idleUntil(() -> app._label1.getText().equals("\uf1351") && app._forimage.getObject().getDrawable() != null);
        Bitmap picture = ((BitmapDrawable) app._forimage.getObject().getDrawable()).getBitmap();
        assertEquals(64, picture.getWidth());
        assertEquals(48, picture.getHeight());
        // display.php fills the 64 by 48 picture with a colour derived from the link, so this
        // pixel shows the picture belongs to this link.
        assertEquals(ApiServer.color(link), picture.getPixel(10, 10));
    }

    @Test
    public void sendViewsRefusedForAnEmptyLinkOrTooFewRockets() throws Exception {
        ApiServer.rockets.put("device-refused", 2);
        main app = Host.mainScreen("device-refused");
        send(app, "");
        Host.assertToast("Enter a valid video link!", Color.RED);
        // Progress 90 asks for 300 views, costing 3 rockets, one more than the device has.
        app._seekbar1.getObject().setProgress(90);
        send(app, "https://video.example/post");
        Host.assertToast("You do not have enough rockets!", Color.RED);
        // A refused order leaves the server's count untouched.
        assertEquals(2, (int) ApiServer.rockets.get("device-refused"));
    }

    @Test
    public void sendViewsFailedOnTheServerShowsNothingAndKeepsRockets() throws Exception {
        ApiServer.rockets.put("device-down", 1);
        main app = Host.mainScreen("device-down");
        int toasts = ShadowToast.shownToastCount();
        ApiServer.down = true;
        try {
            app._linkgirisi.getObject().setText("https://video.example/post");
            app._islemyap.getObject().performClick();
            // No toast is expected here, so the test waits until the jobs end and the looper is
            // idle.
            Host.idleUntil(Host::jobsDone);
        } finally {
            // down is static, so it is cleared even when the wait fails; otherwise later tests
            // would get 503 answers.
            ApiServer.down = false;
        }
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(1, (int) ApiServer.rockets.get("device-down"));
    }

    @Test
    public void fiveStarsEarnThreeRocketsOnce() throws Exception {
        main app = Host.mainScreen("device-fivestar");
        // The first tap earns 3 rockets and the second is refused, so the count stays 3 after
        // both.
        for (String answer : new String[] {"Thank you, you earned 3 rockets!", "You already got this reward."}) {
            int shown = ShadowDialog.getShownDialogs().size();
            app._fivestar.getObject().performClick();
            // Each tap shows two dialogs: the rating prompt, then the server's answer.
            Host.idleUntil(() -> ShadowDialog.getShownDialogs().size() == shown + 2);
            ShadowAlertDialog rating = shadowOf((AlertDialog) ShadowDialog.getShownDialogs().get(shown));
            assertTrue(rating.getMessage().toString().contains("5 yıldız"));
            // The rating prompt opens the app's store page.
            Intent market = shadowOf(app).getNextStartedActivity();
            assertEquals("market://details?id=com.obneza.com", market.getDataString());
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            ShadowAlertDialog info = shadowOf((AlertDialog) ShadowDialog.getShownDialogs().get(shown + 1));
            assertEquals("Bilgi", info.getTitle().toString());
            assertEquals(answer, info.getMessage().toString());
            Host.idleUntil(() -> app._label1.getText().equals("\uf1353"));
        }
        assertEquals(3, (int) ApiServer.rockets.get("device-fivestar"));
    }

    @Test
    public void failedPictureDownloadLeavesForimageAndIsLogged() throws Exception {
        main app = Host.mainScreen("device-nopicture");
        Map links = new Map();
        links.Initialize();
        // The map goes from the view to its picture's URL, as imagedownloader expects; ApiServer
        // answers this request with an error status, not a picture.
        links.Put(app._forimage.getObject(), "https://api.service.example/missing.php");
        Common.CallSubDelayed2(main.processBA, imagedownloader.getObject(), "Download", links);
        Host.idleUntil(() -> ShadowLog.getLogs().stream()
                .anyMatch(log -> log.msg.startsWith("Error downloading image: https://api.service.example/missing.php")));
        // The failed job leaves the view without a drawable.
        assertNull(app._forimage.getObject().getDrawable());
    }
}
