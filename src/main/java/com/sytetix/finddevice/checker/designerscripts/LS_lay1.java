/*
 * Splits the screen into two parts. pnlbase covers the lower 65 percent at full width, and panel1
 * covers the upper 35 percent, centred at its current width.
 */
package com.sytetix.finddevice.checker.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lay1{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor > views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pnlbase").vw.setWidth((int)(1d * width));
views.get("pnlbase").vw.setLeft((int)((0)));
// With a height of 1000, pnlbase starts at 350, exactly where panel1's 350-pixel height ends.
views.get("pnlbase").vw.setTop((int)((height * 0.35)));
views.get("pnlbase").vw.setHeight((int)((0.65 * height)));
views.get("panel1").vw.setLeft((int)((0.5 * width - views.get("panel1").vw.getWidth() / 2)));
views.get("panel1").vw.setHeight((int)((height * 0.35)));
views.get("panel1").vw.setTop((int)((0)));
}
}
