/*
 * Draws a rounded download button entirely in onDraw, in two passes: first the whole rounded rect
 * in the background colour with centred text in the text colour, then the same rect in the second
 * colour and the same text in the cover colour, clipped to the filled width. The state picks the
 * text and the fill: 0 shows currentText unfilled, 1 shows progressText and a percent with a fill
 * in proportion to progress between min and max, 2 shows the downloaded string fully filled. The
 * setters only store fields and ask for no redraw, and only setProgress moves state 1 to 2.
 */
package com.xiaochen.progressroundbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A rounded button that shows a download: state 0 the current text, state 1 its left part filled as the
 * progress goes from min to max, state 2 filled, with the downloaded string.
 */
public class AnimDownloadProgressButton extends TextView {
    /**
     * Any other state value draws as NORMAL, through the last branch of onDraw.
     */
    private static final int NORMAL = 0, DOWNLOADING = 1, FINISHED = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    private int backgroundColor, backgroundSecondColor, textColor, textCoverColor;
    /**
     * textSize starts as the TextView's own size in pixels and is used in every state once
     * setProgressText or setTheTextSize replace it.
     */
    private float buttonRadius, textSize, progress;
    private int state = NORMAL, minProgress = 0, maxProgress = 100;
    private CharSequence currentText = "";
    private String progressText = "";

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimDownloadProgressButton);
        backgroundColor = a.getColor(R.styleable.AnimDownloadProgressButton_progressbtn_backgroud_color, 0xFFB3CCFF);
        backgroundSecondColor = a.getColor(R.styleable.AnimDownloadProgressButton_progressbtn_backgroud_second_color, 0xFF1F5FD0);
        buttonRadius = a.getDimension(R.styleable.AnimDownloadProgressButton_progressbtn_radius, 16);
        textColor = a.getColor(R.styleable.AnimDownloadProgressButton_progressbtn_text_color, 0xFF1F5FD0);
        textCoverColor = a.getColor(R.styleable.AnimDownloadProgressButton_progressbtn_text_covercolor, 0xFFFFFFFF);
        // recycle hands the TypedArray back for reuse, so every attribute is read before it.
        a.recycle();
        textSize = getTextSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(bounds, buttonRadius, buttonRadius, paint);
        // For min 100, max 300 and progress 200 this gives (200 - 100) / 200 = 0.5, so a
        // 400-pixel-wide button fills to x 200; progress outside the range clamps to 0 or 1.
        float fraction = Math.max(0, Math.min(1, (progress - minProgress) / (maxProgress - minProgress)));
        String text;
        float fillRight;
        if (state == DOWNLOADING) {
            // The percent is truncated, so a fraction of 0.456 shows 45%.
            text = progressText + (int) (fraction * 100) + "%";
            fillRight = fraction * getWidth();
        } else if (state == FINISHED) {
            text = getContext().getString(R.string.downloaded);
            fillRight = getWidth();
        } else {
            text = currentText.toString();
            fillRight = 0;
        }
        paint.setTextSize(textSize);
        float x = (getWidth() - paint.measureText(text)) / 2;
        // ascent is negative, so this baseline centres the box from ascent to descent: a height of
        // 100, ascent -40 and descent 10 give y = 65.
        float y = (getHeight() - paint.descent() - paint.ascent()) / 2;
        paint.setColor(textColor);
        canvas.drawText(text, x, y, paint);
        // The filled part, and the text over it in the cover colour.
        canvas.save();
        // The clip cuts the fill's right edge straight while its left corners stay rounded; a
        // fillRight of 0 hides the whole second pass.
        canvas.clipRect(0, 0, fillRight, getHeight());
        paint.setColor(backgroundSecondColor);
        canvas.drawRoundRect(bounds, buttonRadius, buttonRadius, paint);
        paint.setColor(textCoverColor);
        canvas.drawText(text, x, y, paint);
        canvas.restore();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setCurrentText(CharSequence currentText) {
        this.currentText = currentText;
    }

    public void setProgressText(String text, float textSize) {
        this.progressText = text;
        this.textSize = textSize;
    }

    public float getProgress() {
        return progress;
    }

    /** Reaching the max progress while downloading finishes the download. */
    public void setProgress(float progress) {
        this.progress = progress;
        // Progress over max is kept as it is, and onDraw clamps it to a full fill.
        if (state == DOWNLOADING && progress >= maxProgress) {
            state = FINISHED;
        }
    }

    public float getButtonRadius() {
        return buttonRadius;
    }

    public void setButtonRadius(float buttonRadius) {
        this.buttonRadius = buttonRadius;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Only stores the colour for onDraw; TextView's own text colour is left unchanged.
     */
    @Override
    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextCoverColor() {
        return textCoverColor;
    }

    public void setTextCoverColor(int color) {
        this.textCoverColor = color;
    }

    public int getMinProgress() {
        return minProgress;
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setTheTextSize(float textSize) {
        this.textSize = textSize;
    }

    /** Sets the button's own colour; the view's background stays as it is. */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundSecondColor(int backgroundSecondColor) {
        this.backgroundSecondColor = backgroundSecondColor;
    }
}
