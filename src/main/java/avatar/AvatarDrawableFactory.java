/*
 * Turns a colour and a string into an oval drawable with the string centred on it. build copies
 * the builder's public fields into a fresh Paint for LetterDrawable, which sizes the text against
 * its bounds at draw time when no size was set.
 */
package avatar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * Letter avatars: a round badge in one colour with a letter in the middle. Screens set the
 * builder's fields (some under older spellings) and call {@code build(color, text)}.
 */
public class AvatarDrawableFactory {

    public static Builder builder() {
        return new Builder();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder create() {
        return new Builder();
    }

    public static class AvatarBuilder {
        /**
         * -1 is the ARGB int 0xFFFFFFFF, so the default letter colour is opaque white.
         */
        public int textColor = -1;
        public Typeface typeface = Typeface.DEFAULT;
        public Typeface font;
        public int textSize = -1;
        public int fontSize = -1;
        public boolean bold;
        public boolean upperCase;
        public boolean toUpperCase;
        // The badge is always round; these spellings only mark it so.
        public boolean centered;
        public boolean circle;
        public boolean circular;

        public Drawable build(int color, String text) {
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(textColor);
            textPaint.setTypeface(font != null ? font : typeface);
            textPaint.setFakeBoldText(bold);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // fontSize wins when it is zero or more. For example, fontSize -1 with textSize 40
            // gives 40, and both left at -1 give -1, which draw turns into a size taken from the
            // bounds.
            int size = fontSize >= 0 ? fontSize : textSize;
            // Upper-casing uses the default locale.
            String letter = upperCase || toUpperCase ? text.toUpperCase() : text;
            return new LetterDrawable(color, letter, textPaint, size);
        }
    }

    public static class Builder extends AvatarBuilder {
    }

    /** An oval filled with one colour, with its text centred. */
    static class LetterDrawable extends ShapeDrawable {
        private final String text;
        private final Paint textPaint;
        private final int textSize;

        LetterDrawable(int color, String text, Paint textPaint, int textSize) {
            super(new OvalShape());
            getPaint().setColor(color);
            this.text = text;
            this.textPaint = textPaint;
            this.textSize = textSize;
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            Rect r = getBounds();
            // Recomputed on every draw so the text follows bounds changes; an unset size on 96 by
            // 80 bounds gives 40.
            textPaint.setTextSize(textSize < 0 ? Math.min(r.width(), r.height()) / 2f : textSize);
            // ascent is negative, so this centres the box from ascent to descent on the middle;
            // with ascent -37 and descent 10, the baseline sits 13.5 below centerY.
            float y = r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(text, r.centerX(), y, textPaint);
        }
    }
}
