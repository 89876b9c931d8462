/*
 * Static pass-through to ViewCompat.setBackgroundTintList under the nested name ViewSupport.Tint.
 */
package viewsupport;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's background tint under the name MeetingChoiceClickListener uses. */
public class ViewSupport {
    public static class Tint {
        public static void setBackgroundTintList(View view, ColorStateList tint) {
            ViewCompat.setBackgroundTintList(view, tint);
        }
    }
}
