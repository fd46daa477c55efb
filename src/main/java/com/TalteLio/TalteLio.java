/*
 * Wraps a ParticlesView so the BA framework can use it as a custom view. _initialize creates the
 * view, makes it the wrapper's object and may attach a touch listener. The view is placed either
 * in code through AddToParent or from the designer, which swaps it in for a placeholder panel. The
 * position and size accessors work only after that placement, and the remaining setters pass
 * values straight to ParticlesView.
 */
package com.TalteLio;

import android.support.annotation.ColorInt;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.doctoror.particlesdrawable.ParticlesView;

@BA.Author("Sample Developer")
@BA.ShortName("TalteLio")
@BA.Version(1.00f)
@BA.ActivityObject
public class TalteLio extends ViewWrapper<ParticlesView> implements Common.DesignerCustomView {
    /**
     * Stays null until _initialize runs, and every other member dereferences it.
     */
    private ParticlesView cv;
    private String eventName;
    private BA ba;

    @Override
    public void Initialize(final BA ba, final String eventName) {
        _initialize(ba, null, eventName);
    }

    @Override
    @BA.Hide
    public void _initialize(final BA ba, final Object type, final String eventName) {
        // Lowercasing with BA.cul builds names such as "particles_touch" in the form the framework
        // looks up, and a null event name throws here.
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        cv = new ParticlesView(ba.context);
        // This must come before AddOnTouchListener, which reaches the view through getObject.
        this.setObject(cv);
        AddOnTouchListener();
    }

    // Puts the particles view in place of the designer's placeholder panel.
    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper label, Map props) {
        // Reads the placeholder's parent and bounds before RemoveView, because a removed view no
        // longer has a parent.
        AddToParent((ViewGroup) base.getObject().getParent(), base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
        base.RemoveView();
    }

    @BA.Hide
    public void AddToParent(ViewGroup parent, final @BA.Pixel int Left, final @BA.Pixel int Top, final @BA.Pixel int Width, final @BA.Pixel int Height) {
        // Left, Top, Width and Height are absolute pixel values held in the layout params.
        parent.addView(cv, new BALayout.LayoutParams(Left, Top, Width, Height));
    }

    @Override
    public void setLeft(int left) {
        ((BALayout.LayoutParams) cv.getLayoutParams()).left = left;
        cv.getParent().requestLayout();
    }

    @Override
    public int getLeft() {
        return ((BALayout.LayoutParams) cv.getLayoutParams()).left;
    }

    @Override
    public void setTop(int top) {
        ((BALayout.LayoutParams) cv.getLayoutParams()).top = top;
        cv.getParent().requestLayout();
    }

    @Override
    public int getTop() {
        return ((BALayout.LayoutParams) cv.getLayoutParams()).top;
    }

    @Override
    public void setWidth(int width) {
        ((BALayout.LayoutParams) cv.getLayoutParams()).width = width;
        cv.getParent().requestLayout();
    }

    @Override
    public int getWidth() {
        return ((BALayout.LayoutParams) cv.getLayoutParams()).width;
    }

    @Override
    public void setHeight(int height) {
        ((BALayout.LayoutParams) cv.getLayoutParams()).height = height;
        cv.getParent().requestLayout();
    }

    @Override
    public int getHeight() {
        return ((BALayout.LayoutParams) cv.getLayoutParams()).height;
    }

    public void setDotColor(final @ColorInt int dotColor) {
        cv.setDotColor(dotColor);
    }

    public void setLineColor(final @ColorInt int lineColor) {
        cv.setLineColor(lineColor);
    }

    /**
     * The range annotations are only lint hints, and nothing here enforces them.
     */
    public void setFrameDelay(@IntRange(from = 0) final int frameDelay) {
        cv.setFrameDelay(frameDelay);
    }

    public void setStepMultiplier(@FloatRange(from = 0) final float stepMultiplier) {
        cv.setStepMultiplier(stepMultiplier);
    }

    /**
     * Sets the smallest and largest radius, each annotated as at least 0.5.
     */
    public void setDotRadiusRange(@FloatRange(from = 0.5) final float dotRadiusMin, @FloatRange(from = 0.5) final float dotRadiusMax) {
        cv.setDotRadiusRange(dotRadiusMin, dotRadiusMax);
    }

    public void setLineThickness(@FloatRange(from = 1) final float lineThickness) {
        cv.setLineThickness(lineThickness);
    }

    public void setLineDistance(@FloatRange(from = 0) final float lineDistance) {
        cv.setLineDistance(lineDistance);
    }

    public void setNumDots(@IntRange(from = 0) final int numDots) {
        cv.setNumDots(numDots);
    }

    @BA.Hide
    public void AddOnTouchListener() {
        // The listener is attached only if the event sub exists when this runs.
        if (ba.subExists(eventName + "_touch")) {
            getObject().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    ba.raiseEventFromUI(TalteLio.this, eventName + "_touch", event.getAction(), event.getX(), event.getY());
                    // Returning true consumes the event, so the view also receives the later move
                    // and up events of the gesture.
                    return true;
                }
            });
        }
    }
}
