/*
 * Launches main on a device and prints the layout's size, then each child's resource name,
 * position, size, and text or class name; a view with no id is printed as the banner.
 */
package com.obneza.com;

import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric, its host here, and prints what its main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        main app = Host.mainScreen("device-start");
        System.out.println("main screen, " + app.layout.getWidth() + " x " + app.layout.getHeight() + ":");
        for (int i = 0; i < app.layout.getChildCount(); i++) {
            View view = app.layout.getChildAt(i);
            AbsoluteLayout.LayoutParams place = Host.place(view);
            // %-12s pads the name to 12 columns so the positions line up.
            System.out.printf("%-12s at %d,%d size %dx%d  %s%n",
                    view.getId() == View.NO_ID ? "(banner)" : app.getResources().getResourceEntryName(view.getId()),
                    place.x, place.y, place.width, place.height,
                    view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : view.getClass().getSimpleName());
        }
    }
}
