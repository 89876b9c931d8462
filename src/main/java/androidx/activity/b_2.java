package androidx.activity;

/** Small maths and string helpers shared by the month view and the colour code. */
public final class b_2 {

    /** (a - b) * fraction + c: with c = b, the value a fraction of the way from b to a. */
    public static float b(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }

    /** Appends the number and the text to the builder and returns its text. */
    public static String i(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }
}
