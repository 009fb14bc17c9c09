/*
 * Positions label1 and gohome for the given screen size, centering each horizontally; each top
 * puts the view's center at a fraction of height.
 */
package com.obneza.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_nasil {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        // Centers label1 on both axes.
        views.get("label1").vw.setLeft((int) ((0.5d * width) - (views.get("label1").vw.getWidth() / 2)));
        views.get("label1").vw.setTop((int) ((0.5d * height) - (views.get("label1").vw.getHeight() / 2)));
        views.get("gohome").vw.setLeft((int) ((0.5d * width) - (views.get("gohome").vw.getWidth() / 2)));
        // Example: height 1280 and a view 100 tall give 1062.4 - 50 = 1012.4, cast to 1012.
        views.get("gohome").vw.setTop((int) ((0.83d * height) - (views.get("gohome").vw.getHeight() / 2)));
    }
}
