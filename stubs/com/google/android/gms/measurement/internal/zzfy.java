// Stand-in for a Play services internal named by an unreached library branch.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzfy {
    public static final class Logger {
        public void zza(String message) {
            Log.d("Measurement", message);
        }
    }

    public static final class Log2 {
        public Logger zzj() {
            return new Logger();
        }
    }

    public Log2 zzay() {
        return new Log2();
    }
}
