/*
 * Example: a 10, b 2, fraction 0.5 and c 2 give 8 times 0.5 plus 2, which is 6.
 */
package androidx.activity;

/** Linear interpolation shared by the colour and shape code. */
public final class b_2 {

    /** (a - b) * fraction + c: with c = b, the value a fraction of the way from b to a. */
    public static float b(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }
}
