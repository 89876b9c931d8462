// Stand-in for the week-view library's text resource (obfuscated name kept from the callers).
package t2;

public abstract class h0_2 {
    public abstract CharSequence a();

    /** A text given as a CharSequence. */
    public static final class b_2 extends h0_2 {
        public final CharSequence text;

        public b_2(CharSequence text) { this.text = text; }

        @Override
        public CharSequence a() { return text; }
    }
}
