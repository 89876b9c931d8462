// Stand-in for the premium helper (ads, billing, rate, analytics). It keeps the configuration the
// application built, shows no ads and reports no purchase: the user is never premium.
package com.zipoapps.premiumhelper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;
import com.zipoapps.premiumhelper.ui.rate.h_2;

import java.util.HashMap;
import java.util.Map;

/**
 * One shared helper, read through Companion.a() or a_2.a(), which return the volatile E and throw
 * IllegalStateException while it is still null. The constructor builds the configuration,
 * preferences, rate helper and cc.a_2 from the application. In the shown code, AdManager.i always
 * returns true, getConfig always fails, analytics only logs, e() does nothing and the billing map
 * starts empty.
 */
public final class d_2 {
    private static final String TAG = "PremiumHelper";

    /** The singleton, set once by the application. */
    public static volatile d_2 E;
    /** Companion; also the lock guarding E. */
    public static final Companion C = new Companion();

    public static final class Companion {
        public d_2 a() {
            return a_2.a();
        }
    }

    public static final class a_2 {
        public static d_2 a() {
            d_2 helper = E;
            if (helper == null) {
                throw new IllegalStateException("PremiumHelper is not initialized. Call it from Application.onCreate() first.");
            }
            return helper;
        }
    }

    /** Ads: none are shown, so the exit flow always lets the activity close. */
    public static final class AdManager {
        private final com.zipoapps.ads.PhConsentManager consentManager = new com.zipoapps.ads.PhConsentManager();

        public boolean i(Activity activity) {
            return true;
        }

        public com.zipoapps.ads.PhConsentManager c() {
            return consentManager;
        }
    }

    /** Remote configuration: there is no server, so loading it fails. */
    public static final class RemoteConfig {
        public com.zipoapps.premiumhelper.util.PHResult getConfig() {
            return new com.zipoapps.premiumhelper.util.PHResult.Failure(new IllegalStateException("No remote configuration"));
        }
    }

    /** Startup timestamps. */
    public static final class Timestamps {
        public long b;
    }

    /** Happy moment state: h is true while a happy moment flow runs. */
    public static final class HappyMoment {
        public volatile boolean h;
    }

    /** Billing: j holds the offers registered by sku. */
    public static final class Billing {
        public final Map<String, Object> j = new HashMap<>();
    }

    /** Analytics: events are only logged. */
    public static final class Analytics {
        public void q(String event, Bundle... params) {
            Log.d(TAG, "event " + event);
        }

        public void m(String source, String sku) {
            Log.d(TAG, "purchase started from " + source + ": " + sku);
        }
    }

    public static final class Logger {
        public void c(String message) {
            Log.w(TAG, message);
        }
    }

    public final Application a;
    public final vb.b_2 i;
    public final Preferences h;
    public final h_2 o;
    public final AdManager z = new AdManager();
    public final cc.a_2 p;
    public final RemoteConfig q = new RemoteConfig();
    public final Timestamps y = new Timestamps();
    public final HappyMoment n = new HappyMoment();
    public final Billing r = new Billing();
    public final Analytics j = new Analytics();
    private final Logger logger = new Logger();

    public d_2(Application application, PremiumHelperConfiguration configuration) {
        this.a = application;
        this.i = new vb.b_2(configuration);
        this.h = new Preferences(application);
        this.o = new h_2(i, h);
        this.p = new cc.a_2(i);
    }

    /** Starts the helper; the stand-in has nothing to start. */
    public static void e(d_2 helper) {
    }

    public Logger f() {
        return logger;
    }
}
