package viewcompat;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** ViewCompat's background-tint calls under the names the screens use. */
public class ViewCompatHelper {
    public static final WeakHashMap<View, ViewPropertyHolder> propertyHolders = new WeakHashMap<>();
    public static final WeakHashMap<View, ViewPropertyHolder> a = propertyHolders;

    public static class TintSupport {
        public static void setBackgroundTint(View view, ColorStateList tint) {
            ViewCompat.setBackgroundTintList(view, tint);
        }
    }

    public static class TintHelper {
        public static void setBackgroundTintList(View view, ColorStateList tint) {
            ViewCompat.setBackgroundTintList(view, tint);
        }
    }

    public static class Tinter {
        public static void setTint(View view, ColorStateList tint) {
            ViewCompat.setBackgroundTintList(view, tint);
        }
    }
}
