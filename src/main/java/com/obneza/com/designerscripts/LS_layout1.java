/*
 * Repositions views of one layout for a given screen width, looking each up by its name in the
 * views map.
 */
package com.obneza.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layout1 {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        // Set before forimage's left is computed below, so the centering uses this full width and
        // yields a left of 0.
        views.get("forimage").vw.setWidth((int) (1.0d * width));
        // Each left puts a view's center at a fraction of width.
        views.get("irocketlogo").vw.setLeft((int) ((0.5d * width) - (views.get("irocketlogo").vw.getWidth() / 2)));
        // Example: width 720 and a view 100 wide give 0.92*720 - 50 = 612.4, truncated to 612; the
        // half-width uses integer division.
        views.get("nasilkullan").vw.setLeft((int) ((0.92d * width) - (views.get("nasilkullan").vw.getWidth() / 2)));
        views.get("fivestar").vw.setLeft((int) ((0.8d * width) - (views.get("fivestar").vw.getWidth() / 2)));
        views.get("label1").vw.setLeft((int) ((0.12d * width) - (views.get("label1").vw.getWidth() / 2)));
        views.get("islemyap").vw.setLeft((int) ((0.5d * width) - (views.get("islemyap").vw.getWidth() / 2)));
        views.get("video").vw.setLeft((int) ((0.5d * width) - (views.get("video").vw.getWidth() / 2)));
        views.get("forimage").vw.setLeft((int) ((0.5d * width) - (views.get("forimage").vw.getWidth() / 2)));
    }
}
