/*
 * The nested holder's public static int reads zero until some caller assigns it.
 */
package app.config;

/** Holds a default int that is read (and so loaded) on first use. */
public final class DefaultConstants {
    public static final class DefaultConstantsHolder {
        public static int value;
    }
}
