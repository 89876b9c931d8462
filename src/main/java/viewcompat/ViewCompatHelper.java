/*
 * Static pass-through to ViewCompat.setBackgroundTintList, reached as
 * ViewCompatHelper.Tinter.setTint.
 */
package viewcompat;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's background-tint call under the name the location screen uses. */
public class ViewCompatHelper {
    public static class Tinter {
        public static void setTint(View view, ColorStateList tint) {
            ViewCompat.setBackgroundTintList(view, tint);
        }
    }
}
