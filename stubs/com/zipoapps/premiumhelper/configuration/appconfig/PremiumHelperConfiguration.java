// Stand-in for the premium helper's startup configuration: keeps what the application configured.
package com.zipoapps.premiumhelper.configuration.appconfig;

import android.app.Activity;
import android.os.Bundle;

import com.zipoapps.premiumhelper.ui.rate.g_2;

import java.util.HashMap;
import java.util.Map;

import vb.b_2;

/**
 * Immutable record of the startup settings: the constructor copies its arguments into final fields
 * but drops the listener and the two text arguments typed as Object. The nested a_2 gathers values
 * first, keyed ones in b as strings (an enum by its name) and the rest in typed fields with their
 * own defaults.
 */
public final class PremiumHelperConfiguration {
    public final Class<? extends Activity> mainActivityClass;
    public final Class<? extends Activity> introActivityClass;
    public final int rateDialogRemindInterval;
    public final int[] startLikeProLayouts;
    public final int[] relaunchPremiumLayouts;
    public final int[] relaunchOneTimeLayouts;
    public final boolean isDebugMode;
    public final boolean adManagerTestAds;
    public final boolean layoutsOptional;
    public final g_2 rateDialogStyle;
    public final Bundle pushMessageBundle;
    public final Map<String, String> configMap;

    public PremiumHelperConfiguration(Class<? extends Activity> mainActivityClass,
                                      Class<? extends Activity> introActivityClass, Object pushMessageListener,
                                      int rateDialogRemindInterval, int[] startLikeProLayouts, Object startLikeProTextsNoTrial,
                                      Object startLikeProTextsTrial, int[] relaunchPremiumLayouts,
                                      int[] relaunchOneTimeLayouts, boolean isDebugMode, boolean adManagerTestAds,
                                      boolean layoutsOptional, g_2 rateDialogStyle, Bundle pushMessageBundle,
                                      Map<String, String> configMap) {
        this.mainActivityClass = mainActivityClass;
        this.introActivityClass = introActivityClass;
        this.rateDialogRemindInterval = rateDialogRemindInterval;
        this.startLikeProLayouts = startLikeProLayouts;
        this.relaunchPremiumLayouts = relaunchPremiumLayouts;
        this.relaunchOneTimeLayouts = relaunchOneTimeLayouts;
        this.isDebugMode = isDebugMode;
        this.adManagerTestAds = adManagerTestAds;
        this.layoutsOptional = layoutsOptional;
        this.rateDialogStyle = rateDialogStyle;
        this.pushMessageBundle = pushMessageBundle;
        this.configMap = configMap;
    }

    /** Builder: b holds the configuration values by key; the other fields are the typed settings. */
    public static final class a_2 {
        public final HashMap<String, String> b = new HashMap<>();
        public int c = 3;
        public int[] d = new int[0];
        public int[] g = new int[0];
        public int[] h = new int[0];
        public Class<? extends Activity> i;
        public Class<? extends Activity> j;
        public boolean k = true;
        public boolean l;
        public g_2 m;
        public final Bundle n = new Bundle();

        public a_2(int defaultsMask) {
        }

        /** Stores a typed value under the parameter's key, as the string the configuration parses back. */
        public <T> void a(b_2.Param<T> param, T value) {
            b.put(param.a, value instanceof Enum ? ((Enum<?>) value).name() : String.valueOf(value));
        }
    }
}
