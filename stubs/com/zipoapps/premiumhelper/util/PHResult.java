// Stand-in for the premium helper's result type (success with a value, or failure).
package com.zipoapps.premiumhelper.util;

/**
 * Success carries a value, Failure an exception; either may be null.
 */
public abstract class PHResult {
    public static final class Success extends PHResult {
        public final Object a;

        public Success(Object value) {
            this.a = value;
        }
    }

    public static final class Failure extends PHResult {
        public final Exception a;

        public Failure(Exception error) {
            this.a = error;
        }
    }
}
