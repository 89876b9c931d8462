package androidx.fragment.app;

/** String joins and the grid-cell offset used by the address text and the month view. */
public final class a_2 {

    /** The text followed by the separator. */
    public static String e(String text, String separator) {
        return text + separator;
    }

    /** A builder holding the text and the separator, ready for more. */
    public static StringBuilder h(String text, String separator) {
        StringBuilder builder = new StringBuilder(text);
        builder.append(separator);
        return builder;
    }

    /** Cell index times total size over cell count, plus an offset. */
    public static int b(int index, int size, int count, int offset) {
        return index * size / count + offset;
    }
}
