/*
 * Robolectric test that starts the application from the manifest and checks what
 * MyApplication.onCreate leaves behind. That covers the static instance, the default night mode,
 * two preference entries and the values reached at d_2.a_2.a().i.b. It then resolves the launcher
 * intent and drives ActivitySplash to RESUMED, failing if any lifecycle step throws.
 */
package com.ralrazo.reminder.event.businesscalendars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityIntro;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySplash;
import com.zipoapps.premiumhelper.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app starts: MyApplication.onCreate runs and the manifest's launcher resumes. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationConfiguresAndLauncherResumes() {
        // Robolectric has already created the manifest's application class before the test body
        // runs.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertSame(app, MyApplication.instance);
        // The default night mode is a process-wide static, so this reads what onCreate set.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), 0);
        // Each default is the opposite of the expected value: InstallDate defaults to 0 and
        // RateFirstTime to true, so each assertion passes only if onCreate stored the entry.
        assertTrue(prefs.getLong("InstallDate", 0) > 0);
        assertFalse(prefs.getBoolean("RateFirstTime", true));
        assertEquals(ActivityHome.class, d_2.a_2.a().i.b.mainActivityClass);
        assertEquals(ActivityIntro.class, d_2.a_2.a().i.b.introActivityClass);
        assertEquals(app.getString(R.string.ph_main_sku), d_2.a_2.a().i.b.configMap.get("main_sku"));
        assertEquals("STARS", d_2.a_2.a().i.b.configMap.get("rate_us_type"));

        // getLaunchIntentForPackage returns null when no MAIN/LAUNCHER activity is declared, which
        // would fail at the next line.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ActivitySplash.class.getName(), launch.getComponent().getClassName());
        ActivityController<ActivitySplash> splash = Robolectric.buildActivity(ActivitySplash.class, launch);
        // The steps follow the system order: create, start, resume.
        splash.create().start().resume();
        assertEquals(Lifecycle.State.RESUMED, splash.get().getLifecycle().getCurrentState());
    }
}
