// Stand-in for the premium helper's rate dialog style (colour resources).
package com.zipoapps.premiumhelper.ui.rate;

/**
 * Only a is primitive; b to f may be null.
 */
public final class g_2 {
    public final int a;
    public final Integer b;
    public final Integer c;
    public final Integer d;
    public final Integer e;
    public final Integer f;

    public g_2(int a, Integer b, Integer c, Integer d, Integer e, Integer f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public static final class a_2 {
        public Integer a;
        public Integer b;
        public Integer c;
        public Integer d;
        public Integer e;
        public Integer f;
    }
}
