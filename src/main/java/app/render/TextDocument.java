/*
 * Mutable text styling record whose public fields are filled after construction; both constructors
 * leave defaults, so text, fontFamily and justification start null.
 */
package app.render;

import android.graphics.PointF;

import androidx.activity.q0_2;

@SuppressWarnings("WeakerAccess")
public final class TextDocument {
    public enum Justification {
        LEFT_ALIGN,
        RIGHT_ALIGN,
        CENTER
    }

    public String text;

    public String fontFamily;

    public float size;

    public Justification justification;

    public int tracking;

    public float lineHeight;

    @androidx.annotation.ColorInt
    public int fillColor;

    @androidx.annotation.ColorInt
    public int strokeColor;

    public float strokeWidth;

    public boolean strokeOverFill;

    public float baselineShift;

    public PointF boxPosition;

    public PointF boxSize;

    public TextDocument() {}

    public TextDocument(int unused) {}

    @Override
    public int hashCode() {
        // text, fontFamily and justification must be set before hashing; stroke, baseline and box
        // fields are left out of the hash.
        int result = text.hashCode();

        result = q0_2.e(fontFamily, result * 31, 31);
        // size is added before truncation, e.g. 100 + 12.7 gives 112.
        result = (int) (result + size);
        result = result * 31 + justification.ordinal();
        result = result * 31 + tracking;

        // For non-negative lineHeight the upper half is zero, so the XOR adds the raw float bits
        // unchanged.
        long floatBits = Float.floatToRawIntBits(lineHeight);

        result = result * 31 + (int) (floatBits ^ (floatBits >>> 32));
        result = result * 31 + fillColor;

        return result;
    }
}
