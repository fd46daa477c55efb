/*
 * Centres panel1 on the screen, raised by 20*scale.
 */
package com.sytetix.finddevice.checker.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lay2{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor > views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("panel1").vw.setLeft((int)((0.5 * width - views.get("panel1").vw.getWidth() / 2)));
// For example, with a height of 800, a panel height of 200 and a scale of 2, the top is 400 - 40 -
// 100 = 260.
views.get("panel1").vw.setTop((int)((0.5 * height - 20 * scale - views.get("panel1").vw.getHeight() / 2)));
}
}
