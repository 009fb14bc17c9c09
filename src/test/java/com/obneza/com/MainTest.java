/*
 * Robolectric tests of main's screens and texts. The positions assume the default layout of 320 by
 * 470, with views centred at (320 - width) / 2; for example, the 200-wide splash panel sits at x
 * 60. The tests cover the splash and the main screen that replaces it, English texts by default
 * and Turkish ones under the tr qualifier, the seek bar's choices, and the how-to screen and the
 * way back.
 */
package com.obneza.com;

import static com.obneza.com.Host.place;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void splashShowsThenTheMainScreenPlacedByItsScript() throws Exception {
        main app = Host.launch("device-splash");
        // During the splash the layout holds only the panel.
        assertEquals(1, app.layout.getChildCount());
        View panel = app.layout.getChildAt(0);
        assertEquals("panel1", app.getResources().getResourceEntryName(panel.getId()));
        assertEquals((320 - 200) / 2, place(panel).x);
        assertEquals((470 - 200) / 2, place(panel).y);
        Host.idleFor(3000);
        // After 3 s the splash panel has been taken off the layout.
        assertEquals(null, panel.getParent());
        assertEquals(320, place(app._forimage.getObject()).width);
        assertEquals(0, place(app._forimage.getObject()).x);
        assertEquals((320 - 240) / 2, place(app._islemyap.getObject()).x);
        assertEquals((320 - 240) / 2, place(app._video.getObject()).x);
    }

    @Test
    public void englishDeviceGetsEnglishTexts() throws Exception {
        main app = Host.mainScreen("device-english");
        assertEquals("Video post link", app._linkgirisi.getObject().getHint().toString());
        assertEquals("\uf03d SEND VIEW", app._islemyap.getText());
        assertEquals("\uf135 EARN ROCKET", app._video.getText());
    }

    @Test
    @Config(qualifiers = "tr")
    public void turkishDeviceKeepsTheLayoutTexts() throws Exception {
        main app = Host.mainScreen("device-turkish");
        assertEquals("Video gönderi linki", app._linkgirisi.getObject().getHint().toString());
        assertEquals("\uf03d GÖRÜNTÜLENME GÖNDER", app._islemyap.getText());
    }

    @Test
    public void seekBarChoosesViewsAndRockets() throws Exception {
        main app = Host.mainScreen("device-seekbar");
        // Each row gives progress, views and rockets: progress 10 gives 100 views for 1 rocket, 50
        // gives 200 for 2, and 90 gives 300 for 3.
        String[][] expected = {{"10", "100", "1"}, {"50", "200", "2"}, {"90", "300", "3"}};
        for (String[] row : expected) {
            // Setting the progress from code must update both labels at once, with no idling.
            app._seekbar1.getObject().setProgress(Integer.parseInt(row[0]));
            assertEquals(row[1] + "\uf03d", app._label3.getText());
            assertEquals("\uf135" + row[2], app._label4.getText());
        }
    }

    @Test
    public void howToScreenAndBack() throws Exception {
        main app = Host.mainScreen("device-howto");
        app._nasilkullan.getObject().performClick();
        Host.idleFor(10);
        View label = app.layout.getChildAt(0);
        assertEquals((320 - 280) / 2, place(label).x);
        assertEquals((470 - 200) / 2, place(label).y);
        assertEquals((320 - 160) / 2, place(app._gohome.getObject()).x);
        // The button sits at 83% of the height: 0.83 * 470 is 390.1, minus 25 gives 365.1, which
        // truncates to 365.
        assertEquals((int) (0.83 * 470 - 25), place(app._gohome.getObject()).y);
        app._gohome.getObject().performClick();
        Host.idleFor(10);
        assertEquals("Video post link", app._linkgirisi.getObject().getHint().toString());
        assertEquals("\uf135 EARN ROCKET", app._video.getText());
    }
}
