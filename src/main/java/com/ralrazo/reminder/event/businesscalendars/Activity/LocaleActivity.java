/*
 * Wraps each subclass's base context in the one returned by LocaleHelper.setLocale for the saved
 * language. Resources then resolve in that language from the start of the activity.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrazo.reminder.event.businesscalendars.utils.LocaleHelper;

import java.util.Locale;

public class LocaleActivity extends AppCompatActivity {
    @Override
    public final void attachBaseContext(Context context) {
        // With no saved "Locale.Helper.Selected.Language" value, the device's current language
        // code is used, for example "en".
        String defaultLang = Locale.getDefault().getLanguage();
        String selectedLang = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("Locale.Helper.Selected.Language", defaultLang);

        String newLang = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("Locale.Helper.Selected.Language", selectedLang);

        Context newContext = LocaleHelper.setLocale(context, newLang);
       super.attachBaseContext(newContext);
    }

}
