/*
 * Sets up process-wide state when the app starts and offers a few helpers that screens share.
 * onCreate stores the instance and appContext, forces light mode and collects layouts, the main
 * SKU, rate dialog settings, ad unit ids and keyed values into one PremiumHelper builder. It
 * checks the collected map for required entries, builds the configuration and creates the helper
 * singleton at most once under a lock. It then adjusts the main SKU in debug mode, resets the load
 * flags and records the install time on first launch. The companion opens links in Chrome with a
 * browser fallback and maps a stored index to a dialog theme, while instance methods read
 * language, recent events and a color from the private preference file through appContext.
 */
package com.ralrazo.reminder.event.businesscalendars

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityIntro
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityPrivacy
import com.ralrazo.reminder.event.businesscalendars.model.Event
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences
import com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zipoapps.ads.config.AdManagerConfiguration
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker
import com.zipoapps.premiumhelper.ui.rate.f_2
import com.zipoapps.premiumhelper.ui.rate.g_2
import com.zipoapps.premiumhelper.ui.rate.h_2

import ec.d_2

import java.util.Calendar
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import app.premium.PurchaseResult

/**
 * Holds the companion singleton, flags read by other screens and one single-thread executor that
 * onTerminate shuts down.
 */
class MyApplication : Application() {
    /**
     * Assigned in onCreate, and getLanguage, getRecentEvents and the first-launch block read
     * preferences through it, so calling them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    @JvmField
    var selectedIndex: String = "0"

    /**
     * Starts false and is cleared again in onCreate, so each new process begins with it unset.
     */
    var isLoaded: Boolean = false

    companion object {
        /**
         * Assigned as the first step of onCreate, and because it is lateinit, reading it earlier
         * throws.
         */
        lateinit var instance: MyApplication
        @JvmField
        var mapsApiKey: String = "YOUR_GOOGLE_API_KEY"
        /**
         * Cleared in onCreate together with isLoaded, and JvmField exposes it to Java as a plain
         * static field.
         */
        @JvmField
        var isStartupDone: Boolean = false
        // Set when a notification opens a screen, so its back press returns home.
        @JvmField
        var isBootstrapped: Boolean = false

        /**
         * Tries Chrome first with Custom Tabs extras, and any Exception from that start moves
         * control to a browsable ACTION_VIEW intent. An ActivityNotFoundException from the
         * fallback is printed instead of being passed to the caller.
         */
        fun openInChromeOrBrowser(activity: ActivityPrivacy, uri: String) {

            // Custom Tabs extras for the Chrome intent
            val intent = Intent(Intent.ACTION_VIEW)

            // The Custom Tabs SESSION extra, here with a null binder, makes Chrome treat the
            // intent as a Custom Tab that has no bound session.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                val bundle = Bundle()
                bundle.putBinder("android.support.customtabs.extra.SESSION", null)
                intent.putExtras(bundle)
            }

            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
            intent.putExtras(Bundle())
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
            val uri1 = Uri.parse(uri)

            try {

                val packageName = "com.android.chrome"
                // Pinning the package makes the start fail when Chrome is absent, which leads to
                // the fallback, and setFlags replaces any flags set earlier with NEW_TASK alone.
                intent.setPackage(packageName).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                intent.data = uri1
                ContextCompat.startActivity(activity, intent, null)
            } catch (e: Exception) {
                e.printStackTrace()
                // Chrome is not available, fall back to a generic view intent
                try {
                    val browserIntent = Intent(Intent.ACTION_VIEW, uri1)
                    browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // On Android 11 (R) and newer, REQUIRE_NON_BROWSER lets the start succeed only
                    // if a non-browser app handles the link; otherwise ActivityNotFoundException
                    // is raised and caught below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER
                    } else {
                        browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    AnalyticsUtils.a()
                    activity.startActivity(browserIntent)
                } catch (ex: ActivityNotFoundException) {
                    ex.printStackTrace()

                }
            }
        }

        /**
         * Maps the Int from AppPreferences.a, from 0 to 11, onto DialogTheme1 to DialogTheme12, so
         * a stored 4 gives DialogTheme5, and any other value such as -1 or 12 falls back to
         * DialogTheme1.
         */
        fun getDialogTheme(activity: Activity): Int {
            val daySelection = AppPreferences.a(activity)
            return when (daySelection) {
                0 -> R.style.DialogTheme1
                1 -> R.style.DialogTheme2
                2 -> R.style.DialogTheme3
                3 -> R.style.DialogTheme4
                4 -> R.style.DialogTheme5
                5 -> R.style.DialogTheme6
                6 -> R.style.DialogTheme7
                7 -> R.style.DialogTheme8
                8 -> R.style.DialogTheme9
                9 -> R.style.DialogTheme10
                10 -> R.style.DialogTheme11
                11 -> R.style.DialogTheme12
                else -> R.style.DialogTheme1
            }
        }

    }

    /**
     * Reads "Language" from the private preference file and returns "en" when the key is absent.
     */
    fun getLanguage(): String? {
        val shr = appContext.getSharedPreferences(
            "com.ralrazo.reminder.event.businesscalendars",
            Context.MODE_PRIVATE
        )

        return shr.getString("Language", "en")
    }



    /**
     * Copies every entry of R.array.rainbow_text into an IntArray, using 0 for entries that are
     * not colors, then indexes it by AppPreferences.a(context). A stored 3 returns the fourth
     * color, and any index outside the array's length throws ArrayIndexOutOfBoundsException. The
     * colors come from the application's resources, and context only supplies the index.
     */
    fun getRainbowColor(context: Context): Int {

        val colorsArray = resources.obtainTypedArray(R.array.rainbow_text)
        val colors = IntArray(colorsArray.length())
        for (i in 0 until colorsArray.length()) {
            colors[i] = colorsArray.getColor(i, 0)
        }

        val daySelection = AppPreferences.a(context)
        return colors[daySelection]
    }
    /**
     * Turns the JSON stored under "RecentList" into a list of Event with Gson, and returns null
     * when the key is missing because Gson.fromJson gives null for null input.
     */
    fun getRecentEvents(): List<Event>? {
        val shr = appContext.getSharedPreferences(
            "com.ralrazo.reminder.event.businesscalendars",
            Context.MODE_PRIVATE
        )
        val json = shr.getString("RecentList", null)
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the List<Event> element type at runtime, so Gson
        // builds Event objects rather than generic maps.
        val type = object : TypeToken<List<Event>>() {}.type
        val recentEventList: List<Event>? = gson.fromJson(json, type)
        return recentEventList
    }

    /**
     * Tasks submitted here run one at a time, in the order they are submitted, on a single
     * background thread.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()


    override fun onCreate() {
        super.onCreate()
        // Set first so companion callers can reach the application. It is uninitialized until
        // onCreate runs.
        instance = this
        // applicationContext is stored so preference reads do not hold on to a shorter-lived
        // context.
        appContext = applicationContext

        // Forces light mode for the whole app whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Stores the main SKU string under the k key, which the validation below requires to be
        // non-empty.
        fun s_configureProductSkus(builder: PremiumHelperConfiguration.a_2) {
            val defaultSku =  getString(R.string.ph_main_sku)
            builder.b[vb.b_2.k.a] = defaultSku
        }
        // The validation later rejects a null i and, unless l is true, an empty d, g or h array.
        fun s_configureLayouts(builder: PremiumHelperConfiguration.a_2) {
            builder.i = ActivityHome::class.java
            builder.j = ActivityIntro::class.java
            builder.d = intArrayOf(R.layout.activity_start_like_pro_x_to_close)
            builder.g = intArrayOf(R.layout.activity_relaunch_premium)
            builder.h = intArrayOf(R.layout.activity_relaunch_premium_one_time)
        }

        // Every setting below goes into builder7 or its string map b, and the validation block
        // reads them back before the configuration is built.
        val builder7 = PremiumHelperConfiguration.a_2(0)


        s_configureLayouts(builder7)
        s_configureProductSkus(builder7)
        // w2 gathers the rate dialog settings, which are then copied into builder7 as strings and
        // fields.
        val w2 = f_2()
        w2.a = vb.b_2.e_2.STARS
        w2.b = h_2.b_2.VALIDATE_INTENT
        val styleBuilder = g_2.a_2()
        styleBuilder.a = R.color.ph_cta_color
        // Throws IllegalStateException if the color is null, and the line above sets it, so this
        // check passes.
        val mainButtonColor = styleBuilder.a
            ?: throw IllegalStateException("Main button color is mandatory")
        w2.c = g_2(
            mainButtonColor,
            styleBuilder.b,
            styleBuilder.c,
            styleBuilder.d,
            styleBuilder.e,
            styleBuilder.f
        )
        w2.f = 1
        w2.d = getString(R.string.ph_support_email)
        w2.e = getString(R.string.ph_support_email_vip)
        // The fallbacks apply only to null fields, so with STARS set above the type stays STARS.
        val rateMyAppType = w2.a ?: vb.b_2.e_2.THUMBSUP
        val rateMyAppMode = w2.b ?: h_2.b_2.VALIDATE_INTENT
        val rateMyAppStyle = w2.c
            ?: throw IllegalStateException("Rate dialog style is mandatory")

        // Support emails are required for every rate type except thumbs up
        val supportEmails = when {
            // With STARS as the type, this branch runs, and both emails must be non-blank or an
            // IllegalStateException naming the type is thrown; the emails are wrapped by d_2,
            // whose a and b are written to builder7 below.
            w2.a != vb.b_2.e_2.THUMBSUP -> {
                val defaultEmail = w2.d
                val vipEmail = w2.e
                if (defaultEmail.isNullOrBlank() || vipEmail.isNullOrBlank())
                    throw IllegalStateException("Support emails are mandatory when rate type is : ${rateMyAppType.name}")
                d_2(defaultEmail, vipEmail)
            }

            else -> null
        }

        val rateMyAppStarsCount = w2.f
        val rateMyAppRemindInterval = w2.g
        // Enum values are stored by name because the map holds strings.
        builder7.b[vb.b_2.o0.a] = rateMyAppType.name
        builder7.m = rateMyAppStyle
        builder7.b[vb.b_2.w.a] = rateMyAppMode.name
        supportEmails?.let {
            builder7.a(vb.b_2.p0, it.a)
            builder7.a(vb.b_2.q0, it.b)
        }
        // The interval is copied into c only when it is non-null.
        if (rateMyAppRemindInterval != null) {
            builder7.c = rateMyAppRemindInterval.toInt()
        }
        // The stars count 1 is stored as the string "1".
        if (rateMyAppStarsCount != null) builder7.b[vb.b_2.v.a] =
            rateMyAppStarsCount.toInt().toString()
        // The ad unit ids come from string resources, and the built object's properties are copied
        // into the map below.
        AdManagerConfiguration.Builder()
            .bannerAd(getString(R.string.ph_banner_ad_id))
            .interstitialAd(getString(R.string.ph_interstitial_ad_id))
            .rewardedAd(getString(R.string.ph_rewarded_ad_id))
            .nativeAd(getString(R.string.ph_native_ad_id))
            // Set separate ad ids for the exit dialog
            .exitBannerAd(getString(R.string.ph_exit_banner_ad_id))
            .exitNativeAd(getString(R.string.ph_exit_native_ad_id))
            .build()
            .apply {


                // Null ids become empty strings, and the ads check later passes if either the
                // banner or the interstitial entry is non-empty.
                builder7.b[vb.b_2.n.a] = banner ?: ""
                builder7.b[vb.b_2.o.a] = interstitial
                builder7.b[vb.b_2.p.a] = native ?: ""
                builder7.b[vb.b_2.q.a] = rewarded ?: ""
                builder7.b[vb.b_2.r.a] = exit_banner ?: ""
                builder7.b[vb.b_2.s.a] = exit_native ?: ""

                val advertisingIds = testAdvertisingIds


                val bundle = builder7.n
                // Test ids are added to bundle n only when the ad configuration provides them.
                if (advertisingIds != null) {
                    bundle.putStringArray(
                        "test_advertising_ids",
                        advertisingIds.toTypedArray()
                    )
                }
            }



        builder7.a(vb.b_2.X, true)

        // One SESSION value is reused for the J and E keys, each of which follows its own numeric
        // setting.
        val duration = vb.b_2.b_3.SESSION

        builder7.a(vb.b_2.G, 180L)
        builder7.a(vb.b_2.J, duration)

        builder7.k = false

        builder7.a(vb.b_2.D, 120L)
        builder7.a(vb.b_2.E, duration)

        builder7.b[vb.b_2.y.a] = getString(R.string.ph_terms_link)
        builder7.b[vb.b_2.z.a] = getString(R.string.ph_privacy_policy_link)
        // The boolean is stored as the string "false" to match the map's value type.
        builder7.b[vb.b_2.C.a] = false.toString()

        // Validate the collected settings before building the configuration
        if (builder7.i == null) {
            throw IllegalArgumentException("PremiumHelper: Please configure mainActivityClass.")
        }
        // When l is true, the three layout checks are skipped.
        val layoutsOptional = builder7.l
        if (!layoutsOptional && builder7.d.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure layout for StartLikePro activity.")
        }
        if (!layoutsOptional && builder7.g.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchPremium activity.")
        }
        if (!layoutsOptional && builder7.h.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchOneTime activity.")
        }
        // values is the same map as builder7.b, so these checks see exactly what was written
        // above.
        val values = builder7.b
        if (values[vb.b_2.k.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure default name for main offer SKU.")
        }
        // If either of these entries is present it must be non-empty; l also needs m, and, unless
        // layouts are optional, a non-empty h.
        val oneTimeSku = values[vb.b_2.l.a]
        val oneTimeStrikethroughSku = values[vb.b_2.m.a]
        if ((oneTimeSku != null && oneTimeSku.isEmpty()) ||
            (oneTimeStrikethroughSku != null && oneTimeStrikethroughSku.isEmpty())
        ) {
            throw IllegalArgumentException("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty")
        }
        if (!values[vb.b_2.l.a].isNullOrEmpty() && values[vb.b_2.m.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure both ONE_TIME and ONETIME_OFFER_STRIKETHROUGH sku to show one-time relaunch view.")
        }
        if (!layoutsOptional && values[vb.b_2.l.a] != null && builder7.h.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure relaunchOneTimeActivityLayout to show one-time relaunch view.")
        }
        if (values[vb.b_2.n.a].isNullOrEmpty() && values[vb.b_2.o.a].isNullOrEmpty()) {
            throw IllegalArgumentException("Please provide ads configuration.")
        }
        if (values[vb.b_2.y.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure Terms and Conditions url")
        }
        if (values[vb.b_2.z.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure Privacy url")
        }
        if (values[vb.b_2.o0.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: RateDialog is not configured")
        }
        // d0 must be non-empty only when b0 holds "APPLOVIN".
        if (values[vb.b_2.b0.a] == "APPLOVIN" && values[vb.b_2.d0.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: AppLovin MREC unit ID is not defined")
        }

        // Arguments are positional, and the nulls and false fill slots that this method leaves
        // unset.
        val configuration = PremiumHelperConfiguration(
            builder7.i!!,
            builder7.j,
            null,
            builder7.c,
            builder7.d,
            null,
            null,
            builder7.g,
            builder7.h,
            false,
            builder7.k,
            builder7.l,
            builder7.m,
            builder7.n,
            builder7.b
        )

        // Create the premium helper singleton only once
        val premiumHelperCompanion = com.zipoapps.premiumhelper.d_2.C
        // The outer check skips the lock once the helper exists, and the inner check stops two
        // threads that both passed the first check from creating it twice.
        if (com.zipoapps.premiumhelper.d_2.E == null) {
            synchronized(premiumHelperCompanion) {
                if (com.zipoapps.premiumhelper.d_2.E == null) {
                    StartupPerformanceTracker.a_2.a().a?.phStartTimestamp = System.currentTimeMillis()
                    val createdHelper = com.zipoapps.premiumhelper.d_2(this, configuration)
                    // E is assigned before e(createdHelper) runs, so anything reached from that
                    // call already sees the stored helper.
                    com.zipoapps.premiumhelper.d_2.E = createdHelper
                    com.zipoapps.premiumhelper.d_2.e(createdHelper)
                }
            }
        }

        // This lookup comes after the creation block, so it runs once E has been set.
        val premiumHelper = com.zipoapps.premiumhelper.d_2.a_2.a()
        val mainSkuKey = vb.b_2.k.a
        val phConfiguration = premiumHelper.i
        // In debug mode a debug SKU replaces the main SKU in e.a and gets a PurchaseResult.Debug
        // entry; otherwise the given message is passed to f().c.
        if (phConfiguration.b.isDebugMode) {
            val debugSku = "debug_" + "test_premium_v1_trial_7d_yearly"
            phConfiguration.e.a[mainSkuKey] = debugSku
            premiumHelper.r.j[debugSku] = PurchaseResult.Debug(debugSku)
        } else {
            premiumHelper.f().c("You are using the debug-only method on the PRODUCTION build. Please make sure you remove all test code!")
        }

        // Both flags are cleared here so that every new process starts with them unset.
        isLoaded = false
        isStartupDone = false
        val shFirstTime = appContext.getSharedPreferences("com.ralrazo.reminder.event.businesscalendars", Context.MODE_PRIVATE)
        // The key is absent on first launch, so the default true triggers the block, which writes
        // false and then saves the current time in milliseconds as "InstallDate".
        val first = shFirstTime.getBoolean("RateFirstTime", true)
        if (first) {
            val editor = appContext.getSharedPreferences("com.ralrazo.reminder.event.businesscalendars", Context.MODE_PRIVATE).edit()
            editor.putBoolean("RateFirstTime", false)
            // apply writes in the background, so a read right after this in the same process
            // already sees the new value from memory.
            editor.apply()
            val editor2 = appContext.getSharedPreferences("com.ralrazo.reminder.event.businesscalendars", Context.MODE_PRIVATE).edit()
            val now = Calendar.getInstance()
            editor2.putLong("InstallDate", now.timeInMillis)
            editor2.apply()

        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // shutdown lets tasks already queued finish but rejects any new submission.
        executor.shutdown()
    }
}
