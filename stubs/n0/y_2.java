// Stand-in for core's soft-keyboard controller of a view (R8 name).
package n0;

import android.view.View;

public class y_2 {
    public final View a;

    public y_2(View view) {
        this.a = view;
    }
}
