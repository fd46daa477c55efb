/*
 * Gives each Robolectric test a started activity, a BA whose event target is the test object
 * itself, and a BALayout as the activity's content. It also has helpers that run the main looper,
 * check where a view was placed and render a view to a bitmap. startApp runs before every test
 * method, so each gets a fresh activity, BA and root, while the static BA fields are overwritten
 * each time.
 */
package com.sytetix.finddevice.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Does the app's part: an activity, a BA whose subs are the test's public methods, a BALayout as content. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class Host {
    protected BA ba;
    protected BALayout root;

    @Before
    public void startApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA.applicationContext = activity.getApplicationContext();
        BA.packageName = activity.getPackageName();
        // Passing this makes the subclass's public methods, such as btn_button_clicked, the subs
        // that BA raises.
        ba = new BA(activity, this);
        root = new BALayout(activity);
        activity.setContentView(root);
    }

    /**
     * Runs every task due now on the main looper, among them events posted by raiseEventFromUI and
     * pending layout passes, without moving the clock on.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <T extends ViewWrapper<?> & Common.DesignerCustomView> void assertTakesPlaceholdersPlace(T custom) {
        PanelWrapper placeholder = new PanelWrapper();
        placeholder.Initialize(ba, "");
        root.addView(placeholder.getObject(), new BALayout.LayoutParams(5, 6, 150, 50));
        custom._initialize(ba, null, "Name");
        custom.DesignerCreateView(placeholder, new LabelWrapper(), new Map());
        // The placeholder must leave root, and the custom view must take its bounds of 5, 6, 150,
        // 50.
        assertNull(placeholder.getObject().getParent());
        assertPlaced(custom.getObject(), "5,6,150,50");
    }

    protected void assertBoundsSetAndReadBack(ViewWrapper<?> vw) {
        vw.setLeft(30);
        vw.setTop(40);
        vw.setWidth(200);
        vw.setHeight(60);
        assertEquals(200, vw.getWidth());
        assertPlaced(vw.getObject(), "30,40,200,60");
    }

    /**
     * Read from the LayoutParams, not from the laid-out view, so it is right before any layout
     * pass.
     */
    protected static String bounds(ViewWrapper<?> vw) {
        return vw.getLeft() + "," + vw.getTop() + "," + vw.getWidth() + "," + vw.getHeight();
    }

    protected void assertPlaced(View v, String bounds) {
        idle();
        // The view must sit in root itself, not inside the placeholder or another panel.
        assertSame(root, v.getParent());
        assertEquals(bounds, v.getLeft() + "," + v.getTop() + "," + v.getWidth() + "," + v.getHeight());
    }

    protected static Bitmap draw(View v) {
        // createBitmap rejects a width or height of 0, so the view must be laid out first; pixels
        // are real only because the class runs in NATIVE graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap;
    }
}
