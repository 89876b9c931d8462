/*
 * Keeps the two views exactly as given; getRoot returns the root so the binding's view can be
 * attached or shown.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.LinearLayout;

/** View binding of fragment_year_view: the root and its year list. */
public final class k_2 {
    public final LinearLayout a;
    public final View b;

    public k_2(LinearLayout root, View yearListView) {
        this.a = root;
        this.b = yearListView;
    }

    public LinearLayout getRoot() {
        return a;
    }
}
