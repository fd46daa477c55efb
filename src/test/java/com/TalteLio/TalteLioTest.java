/*
 * Tests the TalteLio wrapper around ParticlesView on Host's activity: whether made in code or from
 * the designer, it stands in root at the given bounds. It animates as time passes, its touches
 * reach the app's sub only through the main looper's queue, and its particle setters reach the
 * view.
 */
package com.TalteLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.doctoror.particlesdrawable.ParticlesView;
import com.sytetix.finddevice.checker.Host;

import java.time.Duration;
import java.util.List;

import org.junit.Test;

public class TalteLioTest extends Host {
    /**
     * Each raised touch appends action, x and y, so both the number and the order of calls show.
     */
    private String touches = "";

    public void pv_touch(int action, float x, float y) {
        touches += action + "," + x + "," + y + ";";
    }

    /**
     * Bounds are left 10, top 20, width 300, height 200; idle lets the layout run before the test
     * reads them.
     */
    private TalteLio particles(String eventName) {
        TalteLio pv = new TalteLio();
        pv.Initialize(ba, eventName);
        pv.AddToParent(root, 10, 20, 300, 200);
        idle();
        return pv;
    }

    @Test
    public void madeInCodeAnimatesInTheParent() {
        ParticlesView view = particles("Pv").getObject();
        assertPlaced(view, "10,20,300,200");
        // ParticlesView draws a frame, then moves its particles by the time gone since the last frame.
        Bitmap before = draw(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        draw(view);
        // The draw after the wait still shows the old positions and then moves the particles by
        // the 500 ms, so only the third draw differs from the first.
        assertFalse(before.sameAs(draw(view)));
    }

    @Test
    public void madeFromDesignerTakesThePlaceholdersPlace() {
        assertTakesPlaceholdersPlace(new TalteLio());
    }

    private static boolean touch(View v) {
        return v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12, 34, 0));
    }

    @Test
    public void touchRaisesTheSubFromTheUiQueueOnlyWhereItExists() {
        TalteLio pv = particles("Pv");
        // The touch is consumed at once, but the sub runs only when idle runs the posted event,
        // which also sets ba.sender to the wrapper.
        assertTrue(touch(pv.getObject()));
        assertEquals("", touches);
        idle();
        assertEquals(MotionEvent.ACTION_DOWN + ",12.0,34.0;", touches);
        assertSame(pv, ba.sender);
        // No sub named Other_touch exists, so the view declines the touch and no touch is
        // recorded.
        assertFalse(touch(particles("Other").getObject()));
        idle();
        assertEquals(MotionEvent.ACTION_DOWN + ",12.0,34.0;", touches);
    }

    @Test
    public void boundsAreSetAndReadBack() {
        assertBoundsSetAndReadBack(particles("Pv"));
    }

    @Test
    public void particleSettingsReachTheView() {
        TalteLio pv = particles("Pv");
        pv.setDotColor(0xFFFF0000);
        pv.setLineColor(0xFF00FF00);
        pv.setFrameDelay(20);
        pv.setStepMultiplier(2.5f);
        pv.setDotRadiusRange(1f, 4f);
        pv.setLineThickness(3f);
        pv.setLineDistance(90f);
        pv.setNumDots(30);
        ParticlesView v = pv.getObject();
        // List.of boxes each literal, and an Integer never equals a Float, so each expected
        // value's type must match its getter's return type.
        assertEquals(List.of(0xFFFF0000, 0xFF00FF00, 20, 2.5f, 1f, 4f, 3f, 90f, 30), List.of(v.getDotColor(), v.getLineColor(),
                v.getFrameDelay(), v.getStepMultiplier(), v.getMinDotRadius(), v.getMaxDotRadius(), v.getLineThickness(), v.getLineDistance(), v.getNumDots()));
    }
}
