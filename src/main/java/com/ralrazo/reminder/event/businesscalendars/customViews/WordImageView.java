/*
 * Writes the view's content description over its image in onDraw, on a light band that spans the
 * full width. The text starts at 11sp and shrinks to fit the width. The canvas is turned against
 * the view's rotation so the word reads upright. Setting the description or the rotation
 * invalidates the view, so the word is redrawn with the new value.
 */
package com.ralrazo.reminder.event.businesscalendars.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An icon button whose art is a plain placeholder shape: it writes its content description over
 * its image, on a light band, so that back, add and delete can be told apart. The word is drawn by
 * the view itself, so it hides, shows and takes taps with it.
 */
public class WordImageView extends ImageView {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bandPaint = new Paint();
    private final Rect bounds = new Rect();

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.BLACK);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Mostly opaque white, so the image shows faintly through the band.
        bandPaint.setColor(0xDDFFFFFF);
    }

    @Override
    public void setContentDescription(CharSequence contentDescription) {
        super.setContentDescription(contentDescription);
        // The redraw request makes a new word appear at once.
        invalidate();
    }

    /** The word is drawn turned back, so that it stays upright however the code turns the view. */
    @Override
    public void setRotation(float rotation) {
        super.setRotation(rotation);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        if (TextUtils.isEmpty(word)) return;
        String text = word.toString();
        float density = getResources().getDisplayMetrics().density;
        // 11sp at most, smaller where the word would not fit the view's width.
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        // The space available is the width minus 1dp on each side.
        float room = getWidth() - 2 * density;
        float width = textPaint.measureText(text);
        // The text shrinks in proportion to the overflow. For example, a 125px word in 100px of
        // room goes from 33px text to 26.4px.
        if (width > room) textPaint.setTextSize(textPaint.getTextSize() * room / width);
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        // exactCenterY is negative above the baseline, so this puts the text's visual centre at
        // the view's centre.
        float baseline = getHeight() / 2f - bounds.exactCenterY();
        canvas.save();
        // The turn is around the view's centre. A view rotated by 180 degrees therefore still
        // shows its word upright.
        canvas.rotate(-getRotation(), getWidth() / 2f, getHeight() / 2f);
        // The band runs from the text's top to its bottom with 1dp to spare on each side, across
        // the whole width.
        canvas.drawRect(0, baseline + bounds.top - density, getWidth(), baseline + bounds.bottom + density, bandPaint);
        canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
        canvas.restore();
    }
}
