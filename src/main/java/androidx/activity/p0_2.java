/*
 * Two stateless helpers: one builds item views, the other tests date text.
 */
package androidx.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Small shared calls the adapters and date labels use. */
public final class p0_2 {

    /** Inflates a layout with the parent's inflater (an adapter's item view). */
    public static View b(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        // The inflater comes from parent's context, but root and attachToRoot decide where the
        // view goes.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    /** Whether the date, formatted with the pattern, reads as the text (e.g. "yyyy": same year). */
    public static boolean o(String pattern, Date date, String text) {
        // A fresh SimpleDateFormat uses the default locale and time zone; for example, pattern
        // "MM" on a March date gives "03", so the text "3" does not match.
        return new SimpleDateFormat(pattern).format(date).equals(text);
    }
}
