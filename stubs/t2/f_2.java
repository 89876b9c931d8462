// Stand-in for the week-view library's colour resource (obfuscated name kept from the callers).
package t2;

public abstract class f_2 {
    public abstract int a();

    /** A colour given as an ARGB value. */
    public static final class b_2 extends f_2 {
        public final int color;

        public b_2(int color) { this.color = color; }

        @Override
        public int a() { return color; }
    }
}
