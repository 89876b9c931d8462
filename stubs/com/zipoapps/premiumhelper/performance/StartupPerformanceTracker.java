// Stand-in for the premium helper's startup timing tracker.
package com.zipoapps.premiumhelper.performance;

/**
 * One shared tracker from a_2.a(); its record starts non-null, with all timestamps zero.
 */
public final class StartupPerformanceTracker {
    public static final class StartupData {
        public long phStartTimestamp;
        public long totoConfigStartTimestamp;
        public long totoConfigEndTimestamp;
    }

    /** The current startup record; null when none is being tracked. */
    public StartupData a = new StartupData();

    public static final class a_2 {
        private static final StartupPerformanceTracker INSTANCE = new StartupPerformanceTracker();

        public static StartupPerformanceTracker a() {
            return INSTANCE;
        }
    }
}
