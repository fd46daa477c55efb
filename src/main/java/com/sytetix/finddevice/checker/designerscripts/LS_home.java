/*
 * Lays out the home screen from the screen width, height and scale. panel2 fills the lower 65
 * percent, the title and pnlbase sit just above it, and label2 is pinned near the bottom, each
 * centred horizontally.
 */
package com.sytetix.finddevice.checker.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_home{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor > views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// With a height of 1000, panel2 spans from 350 to 1000, the lower 65 percent of the screen.
views.get("panel2").vw.setTop((int)((0.35d * height)));
views.get("panel2").vw.setHeight((int)((0.65 * height)));
views.get("panel2").vw.setWidth((int)(1d * width));
// The width was just set to the full screen width, so this centring formula gives a left of 0.
views.get("panel2").vw.setLeft((int)((0.5 * width - views.get("panel2").vw.getWidth() / 2)));
// Reads panel2's top, so panel2 must be placed first; the title's bottom edge ends 60*scale above
// panel2.
views.get("lbltitle").vw.setTop((int)((views.get("panel2").vw.getTop() - 60 * scale - views.get("lbltitle").vw.getHeight())));
views.get("pnlbase").vw.setLeft((int)((0.5 * width - views.get("pnlbase").vw.getWidth() / 2)));
views.get("pnlbase").vw.setTop((int)((views.get("panel2").vw.getTop() - 50 * scale)));
views.get("lbltitle").vw.setLeft((int)((0.5 * width - views.get("lbltitle").vw.getWidth() / 2)));
views.get("label2").vw.setTop((int)((1d * height - 20 * scale - views.get("label2").vw.getHeight())));
views.get("label2").vw.setLeft((int)((0.5 * width - views.get("label2").vw.getWidth() / 2)));
}
}
