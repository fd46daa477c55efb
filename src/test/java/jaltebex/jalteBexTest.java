/*
 * Tests the jalteBex button on Host's activity: placement made in code and from the designer,
 * click events, bounds, and the pixels it draws. downloading builds a button with square corners,
 * four distinct opaque colours and a progress range of 100 to 300. Single pixels and colour counts
 * can then tell the fill, the background, the text and the cover text apart.
 */
package jaltebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.sytetix.finddevice.checker.Host;

import org.junit.Test;

public class jalteBexTest extends Host {
    private static final int BACK = 0xFF0000FF, SECOND = 0xFF00FF00, TEXT = 0xFFFF0000, COVER = 0xFFFFFF00;
    private int clicks;

    /**
     * Counts clicks of the button with event name Btn.
     */
    public void btn_button_clicked() {
        clicks++;
    }

    private jalteBex button(String eventName) {
        jalteBex btn = new jalteBex();
        btn.Initialize(ba, eventName);
        btn.AddToParent(root, 10, 20, 400, 100);
        idle();
        return btn;
    }

    @Test
    public void madeInCodeStandsInTheParent() {
        assertPlaced(button("Btn").getObject(), "10,20,400,100");
    }

    @Test
    public void madeFromDesignerTakesThePlaceholdersPlace() {
        assertTakesPlaceholdersPlace(new jalteBex());
    }

    @Test
    public void clickRaisesTheSubOnlyWhereItExists() {
        button("Btn").getObject().performClick();
        button("Other").getObject().performClick();
        // performClick raises the sub at once, without idle, and the button named Other has no
        // sub, so one click is counted.
        assertEquals(1, clicks);
    }

    @Test
    public void boundsAreSetAndReadBack() {
        assertBoundsSetAndReadBack(button("Btn"));
    }

    private jalteBex downloading(float progress) {
        jalteBex btn = button("Btn");
        btn.setButtonRadius(0);
        btn.setBackgroundColor(BACK);
        btn.setBackgroundSecondColor(SECOND);
        btn.setTextColor(TEXT);
        btn.setTextCoverColor(COVER);
        btn.setMinProgress(100);
        btn.setMaxProgress(300);
        btn.setState(1);
        btn.setProgressText("", 60);
        // setState(1) comes first so that a progress of 300 or more can finish the download; the
        // empty prefix leaves only the percent, at size 60.
        btn.setProgress(progress);
        return btn;
    }

    // Pixels of the colour in columns fromX to toX of the drawn button.
    private static int count(Bitmap b, int color, int fromX, int toX) {
        int n = 0;
        // toX is exclusive, so 0 to 200 and 200 to 400 split the 400-pixel width with no column
        // counted twice.
        for (int x = fromX; x < toX; x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                n += b.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void progressFillsItsShareWithTheTextInTheCoverColourOverIt() {
        Bitmap b = draw(downloading(200).getObject());
        // Progress 200 in 100 to 300 is half, so the fill ends at x 200.
        assertEquals(SECOND, b.getPixel(195, 5));
        assertEquals(BACK, b.getPixel(205, 5));
        assertTrue(count(b, COVER, 0, 200) > 0);
        assertEquals(0, count(b, TEXT, 0, 200));
        assertTrue(count(b, TEXT, 200, 400) > 0);
        assertEquals(0, count(b, COVER, 200, 400));
    }

    @Test
    public void progressAtMinFillsNothingAndAtMaxFinishes() {
        // Progress 100 equals min, a fraction of 0, so no pixel of the second colour is drawn.
        assertEquals(0, count(draw(downloading(100).getObject()), SECOND, 0, 400));
        jalteBex btn = downloading(300);
        assertEquals(2, btn.getState());
        Bitmap b = draw(btn.getObject());
        // x 398 is next to the right edge, which only a full fill reaches.
        assertEquals(SECOND, b.getPixel(398, 5));
        assertTrue(count(b, COVER, 0, 400) > 0);
    }

    @Test
    public void radiusAndTextSizeShow() {
        jalteBex btn = downloading(0);
        btn.setState(0);
        btn.setCurrentText("W");
        btn.setTheTextSize(20);
        Bitmap small = draw(btn.getObject());
        assertEquals(BACK, small.getPixel(0, 0));
        btn.setButtonRadius(40);
        btn.setTheTextSize(80);
        Bitmap large = draw(btn.getObject());
        // A radius of 40 leaves the corner outside the rounded rect, so it stays transparent, 0; a
        // text size of 80 against 20 must give over four times the text pixels.
        assertEquals(0, large.getPixel(0, 0));
        assertTrue(count(large, TEXT, 0, 400) > 4 * count(small, TEXT, 0, 400));
    }
}
