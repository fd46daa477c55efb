// The start: does the B4A app's part (Host starts its activity, BA and BALayout) under Robolectric and prints
// what happens; it asserts nothing. Run it with: mvn -q test -Dtest=Example
import android.graphics.Bitmap;
import android.view.MotionEvent;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.TalteLio.TalteLio;
import com.sytetix.finddevice.checker.Host;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;

import jaltebex.jalteBex;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The qualifiers give a 360 x 640 dp screen at xhdpi, whose density of 2 is the scale printed
 * below and passed to the designer scripts.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Example extends Host {

    /**
     * BA finds this sub by reflection, matching a public method's name to the event ignoring case;
     * the button with event name Btn raises it on a click, at once rather than from the queue.
     */
    public void btn_button_clicked() {
        System.out.println("Sub btn_button_clicked raised");
    }

    /**
     * Raised for the view with event name Particles, but only from the main looper's queue, so it
     * prints at the idle after the touch.
     */
    public void particles_touch(int action, float x, float y) {
        System.out.println("Sub particles_touch raised: action " + action + ", x " + x + ", y " + y);
    }

    @Test
    public void main() throws Exception {
        jalteBex btn = new jalteBex();
        btn.Initialize(ba, "Btn");
        btn.AddToParent(root, 40, 60, 640, 140);
        btn.setButtonRadius(40);
        btn.setBackgroundColor(0xFFDDDDDD);
        btn.setBackgroundSecondColor(0xFF2E7D32);
        btn.setTextColor(0xFF2E7D32);
        // The state is set before the progress because setProgress turns a button into a finished
        // one only when it is already downloading.
        btn.setState(1);
        btn.setProgressText("Downloading ", 56);
        btn.setProgress(45);

        PanelWrapper placeholder = new PanelWrapper();
        placeholder.Initialize(ba, "");
        // A placeholder at left 40, top 260, width 640, height 900; DesignerCreateView takes it
        // out of root and puts the particle view in its place and bounds.
        root.addView(placeholder.getObject(), new BALayout.LayoutParams(40, 260, 640, 900));
        TalteLio particles = new TalteLio();
        particles._initialize(ba, null, "Particles");
        particles.DesignerCreateView(placeholder, new LabelWrapper(), new Map());
        particles.setDotColor(0xFF1565C0);
        particles.setLineColor(0xFF64B5F6);
        particles.setLineThickness(3);
        particles.setLineDistance(260);
        particles.setNumDots(50);
        idle();
        System.out.println("ProgressRoundButton at " + bounds(btn) + ", TalteLio at " + bounds(particles) + " (left,top,width,height)");
        btn.getObject().performClick();
        // A down event at x 100, y 200 with down and event times of 0.
        particles.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
        idle();

        int width = root.getWidth(), height = root.getHeight();
        float scale = root.getResources().getDisplayMetrics().density;
        System.out.println("Screen " + width + " x " + height + ", scale " + scale);
        for (String[] layout : new String[][] {{"LS_home", "panel2", "lbltitle", "pnlbase", "label2"}, {"LS_lay1", "pnlbase", "panel1"}, {"LS_lay2", "panel1"}}) {
            // The layout's views at a designer size of 200 x 60 in a parent of the screen's size, then its script.
            BALayout parent = new BALayout(ba.context);
            LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
            for (String name : Arrays.asList(layout).subList(1, layout.length)) {
                PanelWrapper vw = new PanelWrapper();
                vw.Initialize(ba, name);
                // Sizes are in pixels: 200 x 60 times the scale of 2 gives 400 x 120, cast down to
                // int.
                parent.addView(vw.getObject(), new BALayout.LayoutParams(0, 0, (int) (200 * scale), (int) (60 * scale)));
                views.put(name, new ViewWrapperAndAnchor(vw));
            }
            // LS_general is static, so invoke takes null as its receiver; an exception thrown by a
            // script reaches main wrapped in InvocationTargetException.
            Class.forName("com.sytetix.finddevice.checker.designerscripts." + layout[0])
                    .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views, width, height, scale);
            views.forEach((name, v) -> System.out.println(layout[0] + ": " + name + " at " + bounds(v.vw)));
        }

        root.setBackgroundColor(0xFFFFFFFF);
        try (FileOutputStream out = new FileOutputStream("target/example.png")) {
            // PNG is lossless, so the quality of 100 is ignored; the path is relative to the
            // working directory.
            draw(root).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/example.png");
    }
}
