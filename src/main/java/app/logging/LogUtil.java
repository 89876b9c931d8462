/*
 * Checks whether debug level is loggable for the tag prefixed with TRuntime., then formats the
 * message.
 */
package app.logging;

import android.util.Log;

public final class LogUtil {
    public static void log(String tag, String format, Object arg) {
        if (Log.isLoggable("TRuntime.".concat(tag), 3)) {
            String.format(format, arg);
        }
    }
}
