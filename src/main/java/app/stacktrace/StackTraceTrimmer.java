/*
 * Implementations receive the full element array and return the array to keep in its place.
 */
package app.stacktrace;

/**
 * Shortens a stack trace that is too long to keep whole.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
