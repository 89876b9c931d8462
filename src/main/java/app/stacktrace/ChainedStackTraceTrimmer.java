package app.stacktrace;

/**
 * Tries each trimmer on the original stack trace until the result has at most 1024 elements.
 * Falls back to {@link LimitingStackTraceTrimmer} if the result is still too long.
 */
public final class ChainedStackTraceTrimmer implements StackTraceTrimmer {

    public final StackTraceTrimmer[] trimmers;
    public final LimitingStackTraceTrimmer fallback = new LimitingStackTraceTrimmer();

    public ChainedStackTraceTrimmer(StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] elements) {
        // A trace already within the limit is returned as the same array, and no trimmer runs.
        if (elements.length <= 1024) {
            return elements;
        }

        StackTraceElement[] currentElements = elements;
        // The first trimmer whose output fits the limit wins, and later trimmers are skipped. With
        // no trimmers, only the fallback applies.
        for (StackTraceTrimmer trimmer : trimmers) {
            if (currentElements.length <= 1024) {
                break;
            }

            // Each trimmer gets the untrimmed trace, not the previous result, so the trimmers'
            // effects never add up.
            currentElements = trimmer.trim(elements);
        }

        // The fallback caps the result at exactly 1024 elements whenever the chosen trimmer could
        // not get it under the limit.
        return currentElements.length > 1024
                ? fallback.trim(currentElements)
                : currentElements;
    }
}
