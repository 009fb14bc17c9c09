/*
 * Places panel1 from the screen size passed in, using the panel's width and height at call time.
 */
package com.obneza.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splash {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        // Centers panel1 on screen.
        views.get("panel1").vw.setLeft((int) ((0.5d * width) - (views.get("panel1").vw.getWidth() / 2)));
        // Example: height 1280 and a panel 301 tall give 640 - 150 = 490, since 301/2 is integer
        // division.
        views.get("panel1").vw.setTop((int) ((0.5d * height) - (views.get("panel1").vw.getHeight() / 2)));
    }
}
