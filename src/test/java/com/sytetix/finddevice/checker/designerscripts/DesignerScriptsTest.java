/*
 * Calls the designer scripts' static LS_general directly with a given screen width, height and
 * scale, and checks the left, top, width and height that each script writes into the views'
 * LayoutParams.
 */
package com.sytetix.finddevice.checker.designerscripts;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.sytetix.finddevice.checker.Host;

import java.util.LinkedHashMap;

import org.junit.Test;

public class DesignerScriptsTest extends Host {
    private final LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();

    private void add(String name, int width, int height) {
        PanelWrapper vw = new PanelWrapper();
        vw.Initialize(ba, name);
        // The view is never added to a parent; bounds reads the LayoutParams, which are what the
        // scripts change.
        vw.getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, width, height));
        views.put(name, new ViewWrapperAndAnchor(vw));
    }

    private void assertBounds(String name, String bounds) {
        assertEquals(bounds, bounds(views.get(name).vw));
    }

    @Test
    public void homePlacesTheTitleAbovePanel2() {
        add("panel2", 100, 100);
        add("lbltitle", 300, 80);
        add("pnlbase", 400, 100);
        add("label2", 200, 50);
        LS_home.LS_general(views, 1000, 2000, 2);
        assertBounds("panel2", "0,700,1000,1300");
        // 350 equals (1000 - 300) / 2, so the title's width of 300 sits centred on the 1000-wide
        // screen.
        assertBounds("lbltitle", "350,500,300,80");
        assertBounds("pnlbase", "300,600,400,100");
        assertBounds("label2", "400,1910,200,50");
    }

    @Test
    public void lay1EndsPanel1WherePnlbaseBegins() {
        add("pnlbase", 400, 100);
        add("panel1", 200, 100);
        LS_lay1.LS_general(views, 600, 1000, 1);
        // panel1's height of 350 ends at the top where pnlbase begins, and its left 200 equals
        // (600 - 200) / 2.
        assertBounds("pnlbase", "0,350,600,650");
        assertBounds("panel1", "200,0,200,350");
    }

    @Test
    public void lay2CentresPanel1Raised() {
        add("panel1", 300, 200);
        LS_lay2.LS_general(views, 1000, 1000, 2);
        // Left 350 is (1000 - 300) / 2; top 360 is 40 above the centred top of (1000 - 200) / 2 =
        // 400.
        assertBounds("panel1", "350,360,300,200");
    }
}
