/*
 * Caps a stack trace at maxDepth elements by copying its head and tail into a new array; shorter
 * traces are returned as the same array.
 */
package app.stacktrace;

/**
 * Keeps the first and last halves of a stack trace longer than 1024 elements.
 */
public final class LimitingStackTraceTrimmer implements StackTraceTrimmer {

    public final int maxDepth;

    public LimitingStackTraceTrimmer() {
        this.maxDepth = 1024;
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= maxDepth) {
            return elements;
        }

        // With maxDepth 1024 each half is 512; for an odd depth the extra element goes to the
        // head. With 3000 elements, the tail copy starts at index 2488.
        final int halfElements = maxDepth / 2;
        final int otherHalfElements = maxDepth - halfElements;

        final StackTraceElement[] result = new StackTraceElement[maxDepth];
        System.arraycopy(elements, 0, result, 0, otherHalfElements);
        System.arraycopy(elements, elements.length - halfElements, result, otherHalfElements, halfElements);

        return result;
    }
}
