package androidx.activity;

/** String joins used by the month view and the meeting sync. */
public final class q0_2 {

    /** The number followed by the text ("5" + " minutes before"). */
    public static String k(int number, String text) {
        return number + text;
    }

    /** One step of a hash code: (start + text's hash) * multiplier. */
    public static int e(String text, int start, int multiplier) {
        return (start + text.hashCode()) * multiplier;
    }
}
