package n0.h0_2;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's background tint under the name the meeting and task screens use. */
public final class d_2 {
    public static void q(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }
}
