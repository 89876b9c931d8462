/*
 * Base activity that applies the user's chosen language before any screen content is built and
 * paints a white window background each time the screen resumes. Subclasses inherit both, along
 * with RxBus cleanup when they are destroyed.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.LocaleHelper;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;

import java.util.Locale;

public class BaseLocaleActivity extends AppCompatActivity {
    @Override
    public final void attachBaseContext(Context context) {
        // The device language is only the fallback, used when no language has been saved under the
        // preference key.
        String language = Locale.getDefault().getLanguage();
        String string = PreferenceManager.getDefaultSharedPreferences(context).getString("Locale.Helper.Selected.Language", language);
        // attachBaseContext runs before onCreate, so wrapping the context here makes every
        // resource lookup of the screen use the chosen locale.
        super.attachBaseContext(LocaleHelper.setLocale(context, PreferenceManager.getDefaultSharedPreferences(context).getString("Locale.Helper.Selected.Language", string)));
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            Window window = getWindow();
            if (window != null) {
                // This is reset on each resume, not only at creation, so the white background
                // returns whenever the screen comes back to the foreground.
                window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorWhite)));
            }
        } catch (Exception e) {
            // Any failure here is printed and swallowed so that resuming the screen is never
            // interrupted.
            e.printStackTrace();
        }
    }

    // Every screen subscribes to RxBus under itself, so its subscriptions end with it.
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
    }
}
