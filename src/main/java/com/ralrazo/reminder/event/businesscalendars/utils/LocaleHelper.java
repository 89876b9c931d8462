/*
 * Turns a language code into a context whose resources use that locale, while also saving the code
 * in the default shared preferences and setting the process-wide default locale.
 */
package com.ralrazo.reminder.event.businesscalendars.utils;

import android.content.Context;
import android.content.res.Configuration;

import androidx.preference.PreferenceManager;

import java.util.Locale;

/** Applies the chosen app language to a context and remembers it. */
public final class LocaleHelper {
    public static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    private LocaleHelper() {
    }

    public static Context setLocale(Context context, String language) {
        if (language == null || language.isEmpty()) {
            language = "en";
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SELECTED_LANGUAGE, language).apply();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // Copying keeps the passed context's configuration unchanged; only the returned context
        // carries the new locale and its layout direction.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
