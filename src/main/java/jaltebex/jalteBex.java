/*
 * Exposes an AnimDownloadProgressButton to B4A code as a designer custom view. Initialize builds
 * the button, makes it the wrapped object and hooks a click listener that raises the
 * "<eventname>_button_clicked" event. DesignerCreateView places the button where the designer's
 * base panel was and then drops that panel. The left, top, width and height accessors read and
 * write the button's BALayout.LayoutParams, so they work only after the button has a parent with
 * such params. Every property setter forwards to the button and then calls invalidate so the
 * change is redrawn.
 */
package jaltebex;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.xiaochen.progressroundbutton.AnimDownloadProgressButton;

@BA.Author("Alex Sample")
@BA.ShortName("ProgressRoundButton")
@BA.Version(1.00f)

public class jalteBex extends TextViewWrapper<AnimDownloadProgressButton> implements Common.DesignerCustomView{

    /**
     * Set once in _initialize and used later by the click listener to check for and raise the
     * event sub.
     */
    private BA ba;
    private String eventName;
    private AnimDownloadProgressButton button;

    @Override
    public void Initialize(BA ba, String eventName) {
        // Passes null as the button argument, but _initialize ignores it either way and always
        // builds a new button.
        _initialize(ba, null, eventName);
    }

    @Override
    @BA.Hide
    public void _initialize(BA ba, Object button, String eventName) {
        // Lowercased with the B4A culture so the event name built from it, such as "Btn" becoming
        // "btn_button_clicked", matches sub names, which are looked up in lowercase.
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        this.button = new AnimDownloadProgressButton(ba.context,null);
        // Makes the inherited wrapper methods act on this same button instance.
        setObject(this.button);
        addListener();
    }



    /**
     * Add the on click Listener to the button.
     */

    @BA.Hide
    public void addListener() {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no handler sub exists, the click is ignored and nothing is raised.
                if (ba.subExists(eventName + "_button_clicked")) {
                    ba.raiseEvent2(ba, false, eventName + "_button_clicked", true);
                }
            }
        });
    }

    @BA.Hide
    public void AddToParent(ViewGroup parent, @BA.Pixel int left, @BA.Pixel int top, @BA.Pixel int width, @BA.Pixel int height) {
        // The geometry accessors later cast to BALayout.LayoutParams, so the button must be
        // attached with these params or those casts fail.
        parent.addView(button, new BALayout.LayoutParams(left, top, width, height));
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper label, Map props) {


        // Copies the base panel's bounds into the panel's own parent; a panel at left 10, top 20,
        // size 200x50 yields a button at that same place and size.
        AddToParent((ViewGroup) base.getObject().getParent(), base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
        // Remove the Panel, not needed anymore.
        base.RemoveView();

    }

    /**
     * Set the left value of the button.
     */
    @Override
    public void setLeft(int l) {
        ((BALayout.LayoutParams) button.getLayoutParams()).left = l;
        // Changing a field of the params object does not move the view by itself; the parent must
        // lay out again.
        button.getParent().requestLayout();
    }

    /**
     * Get the left value of the button.
     */
    @Override
    public int getLeft() {
        // Returns the stored layout value, which is not necessarily the measured on-screen
        // position.
        return ((BALayout.LayoutParams) button.getLayoutParams()).left;
    }

    /**
     * Set the top value of the button.
     */
    @Override
    public void setTop(int t) {
        ((BALayout.LayoutParams) button.getLayoutParams()).top = t;
        button.getParent().requestLayout();
    }

    /**
     * Get the top value of the button.
     */
    @Override
    public int getTop() {
        return ((BALayout.LayoutParams) button.getLayoutParams()).top;
    }

    /**
     * Set the width value of the button.
     */
    @Override
    public void setWidth(int w) {
        ((BALayout.LayoutParams) button.getLayoutParams()).width = w;
        button.getParent().requestLayout();
    }

    /**
     * Get the width value of the button.
     */
    @Override
    public int getWidth() {
        return ((BALayout.LayoutParams) button.getLayoutParams()).width;
    }

    /**
     * Set the height value of the button.
     */
    @Override
    public void setHeight(int h) {
        ((BALayout.LayoutParams) button.getLayoutParams()).height = h;
        button.getParent().requestLayout();
    }

    /**
     * Get the height value of the button.
     */
    @Override
    public int getHeight() {
        return ((BALayout.LayoutParams) button.getLayoutParams()).height;
    }

    /*
    * Get the state of the animation.
    */
    public int getState() {
        return button.getState();
    }

    public void setState(int state) {
        button.setState(state);
        // Forces a redraw so the new state shows at once.
        button.invalidate();
    }

    public void setCurrentText(CharSequence currentText) {
        button.setCurrentText(currentText);
        button.invalidate();
    }

    public void setProgressText(String text, float textSize) {
        // Sets the text and its size in one call, then redraws.
        button.setProgressText(text, textSize);
        button.invalidate();
    }

    public float getProgress(){
        return button.getProgress();
    }
    public void setProgress(float progress) {
        // The value is handed to the button unchanged; any limiting to the min and max range
        // happens inside the button.
        button.setProgress(progress);
        button.invalidate();
    }

    public float getButtonRadius() {
        return button.getButtonRadius();
    }

    public void setButtonRadius(float buttonRadius) {
        // Changes the corner radius of the drawn shape, so a redraw follows.
        button.setButtonRadius(buttonRadius);
        button.invalidate();
    }

    @Override
    public int getTextColor() {
        return button.getTextColor();
    }

    @Override
    public void setTextColor(int color) {
        button.setTextColor(color);
        button.invalidate();
    }

    public int getTextCoverColor() {
        return button.getTextCoverColor();
    }

    public void setTextCoverColor(int color) {
        // Sets the cover color used for the text, separate from the color set by setTextColor.
        button.setTextCoverColor(color);
        button.invalidate();
    }

    public int getMinProgress() {
        return button.getMinProgress();
    }

    public void setMinProgress(int min) {
        // The new lower bound takes effect on the next draw.
        button.setMinProgress(min);
        button.invalidate();

    }

    public int getMaxProgress(){
        return button.getMaxProgress();
    }
    public void setMaxProgress(int max) {
        button.setMaxProgress(max);
        button.invalidate();
    }

    public void setTheTextSize(float textSize){
        // Named setTheTextSize rather than setTextSize and forwards to the button's method of the
        // same name.
        button.setTheTextSize(textSize);
        button.invalidate();
    }

    public void setBackgroundColor(int backgroundColor) {
        button.setBackgroundColor(backgroundColor);
        button.invalidate();
    }


    public void setBackgroundSecondColor(int backgroundSecondColor) {
        // Forwards the second background color to the button, then redraws.
        button.setBackgroundSecondColor(backgroundSecondColor);
        button.invalidate();
    }



}
