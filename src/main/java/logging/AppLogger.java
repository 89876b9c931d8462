/*
 * Writes info-level log lines under one fixed tag after String.format, which throws when the
 * arguments don't match the format.
 */
package logging;

import android.util.Log;

/** Formats a message and writes it to the Android log. */
public final class AppLogger {
    private static final String TAG = "AppLogger";

    public static void info(String format, Object... args) {
        Log.i(TAG, String.format(format, args));
    }
}
