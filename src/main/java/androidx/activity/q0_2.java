/*
 * Example: start 0 and multiplier 31 give the text's hash times 31; an int overflow wraps
 * silently.
 */
package androidx.activity;

/** A hash-code step shared by the text render models. */
public final class q0_2 {

    /** One step of a hash code: (start + text's hash) * multiplier. */
    public static int e(String text, int start, int multiplier) {
        return (start + text.hashCode()) * multiplier;
    }
}
