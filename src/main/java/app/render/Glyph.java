/*
 * Describes one character's outline as Lottie shape groups, with its size, font family and style.
 */
package app.render;

import androidx.activity.q0_2;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.model.content.ShapeGroup;

@SuppressWarnings("WeakerAccess")
public final class Glyph {
    public final List<ShapeGroup> shapes;

    public final char character;

    public final double size;

    public final String fontFamily, style;

    public Glyph(ArrayList<ShapeGroup> shapes, char character, double size, String fontFamily, String style) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.fontFamily = fontFamily;
        this.style = style;
    }

    /**
     * Lets a lookup key be built from character, style and family without creating a Glyph; size
     * and shapes don't take part, so glyphs differing only there hash alike.
     */
    public static int computeHash(char character, String style, String fontFamily) {
        return  q0_2.e(style, character * 31, 31) + fontFamily.hashCode();
    }

    @Override
    public int hashCode() {
        return  computeHash(character, style, fontFamily);
    }
}
