/*
 * Robolectric tests of the app's ads, each on its own device id so the rockets ApiServer keeps per
 * device stay apart. A rewarded video that plays earns one rocket and a green toast, and a video
 * with no ad gives a red toast. An interstitial shows after the first and third sends but not the
 * second. The banner spans the bottom of the layout at a height set by the screen: 50 by default,
 * 32 in landscape and 90 on a large screen. Host launches each app and drives the main looper.
 */
package com.obneza.com;

import static com.obneza.com.Host.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /** Taps video: the progress dialog shows until the ad's answer comes. */
    private static ProgressDialog tapVideo(main app) {
        app._video.getObject().performClick();
        // Runs only the task queued by the click, so the progress dialog is checked before the
        // ad's answer arrives; that answer closes the dialog once the looper idles.
        shadowOf(Looper.getMainLooper()).runOneTask();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals("Yükleniyor ...", shadowOf(progress).getMessage().toString());
        Host.idleFor(10);
        assertFalse(progress.isShowing());
        return progress;
    }

    @Test
    public void rewardedVideoEarnsARocket() throws Exception {
        main app = Host.mainScreen("device-video");
        tapVideo(app);
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ad", shadowOf(ad).getMessage().toString());
        ad.dismiss();
        // A new device starts with no rockets, so the earned one shows as the rocket glyph
        // followed by 1. The toast and the label follow the server's reply from an HTTP job, hence
        // the polling.
        Host.idleUntil(() -> ShadowToast.shownToastCount() == 1 && app._label1.getText().equals("\uf1351"));
        Host.assertToast("You earned 1 rocket!", Color.GREEN);
    }

    @Test
    public void noAdSaysSoInARedToast() throws Exception {
        main app = Host.mainScreen("device-noad");
        // Set after mainScreen, because Host.launch resets it to false.
        AdViewWrapper.failToReceiveAd = true;
        tapVideo(app);
        Host.assertToast("Now no ads , try again later.", Color.RED);
    }

    @Test
    public void interstitialAfterEveryOtherSend() throws Exception {
        // Preset so the sends below are not refused for lack of rockets.
        ApiServer.rockets.put("device-interstitial", 3);
        main app = Host.mainScreen("device-interstitial");
        Dialog shown = null;
        for (boolean expected : new boolean[] {true, false, true}) {
            RocketsTest.send(app, "https://video.example/post");
            Host.idleFor(3000);
            Dialog latest = ShadowDialog.getLatestDialog();
            if (expected) {
                // A dialog other than the last one seen means a new interstitial showed; on the
                // first pass the last one is null.
                assertNotSame(shown, latest);
                assertTrue(latest.isShowing());
                latest.dismiss();
                Host.idleFor(10);
                // After it is dismissed, the interstitial is loaded again and is ready for a later
                // send.
                assertTrue(app._iad.getReady());
            } else {
                // The latest dialog being the same as before means no interstitial showed on this
                // send.
                assertSame(shown, latest);
            }
            shown = latest;
        }
    }

    /**
     * The banner must be a direct child of the activity's layout, full width and flush with the
     * bottom: with a layout 470 high and a banner 50 high, y is 420.
     */
    private static void assertBanner(main app, int height) {
        View banner = app._adview1.getObject();
        assertSame(app.layout, banner.getParent());
        assertEquals(0, place(banner).x);
        assertEquals(app.layout.getHeight() - height, place(banner).y);
        assertEquals(app.layout.getWidth(), place(banner).width);
        assertEquals(height, place(banner).height);
    }

    @Test
    public void bannerAlongTheBottomAlsoAfterTheHowToScreen() throws Exception {
        main app = Host.mainScreen("device-banner");
        assertBanner(app, 50);
        // The how-to screen replaces the main screen's views, so the banner is checked again after
        // coming back.
        app._nasilkullan.getObject().performClick();
        Host.idleFor(10);
        app._gohome.getObject().performClick();
        Host.idleFor(10);
        assertBanner(app, 50);
    }

    @Test
    @Config(qualifiers = "land")
    public void bannerInLandscape() throws Exception {
        assertBanner(Host.mainScreen("device-landscape"), 32);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge")
    public void bannerOnALargeScreen() throws Exception {
        assertBanner(Host.mainScreen("device-large"), 90);
    }
}
