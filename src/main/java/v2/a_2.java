/*
 * Short-named entry to the avatar builder. a() returns a fresh a_3 with -1 for h and c, the
 * default typeface, and e and i false. a(color, text) copies these onto a new AvatarBuilder on
 * each call, so one a_3 can build many drawables.
 */
package v2;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import avatar.AvatarDrawableFactory;

/**
 * The letter-avatar builder under its short names: {@code a()} gives a builder whose fields are
 * h text colour, b typeface, c text size, e bold and i round badge; {@code a(color, text)} builds.
 */
public final class a_2 {

    public static a_3 a() {
        return new a_3();
    }

    public static final class a_3 {
        public int h = -1;
        public Typeface b = Typeface.DEFAULT;
        public int c = -1;
        public boolean e;
        public boolean i;

        public Drawable a(int color, String text) {
            AvatarDrawableFactory.AvatarBuilder builder = AvatarDrawableFactory.builder();
            builder.textColor = h;
            builder.typeface = b;
            builder.textSize = c;
            builder.bold = e;
            builder.circular = i;
            return builder.build(color, text);
        }
    }
}
