// Stand-in for the Yandex Div select view; no Div layout is ever shown.
package com.yandex.div.internal.widget;

import android.content.Context;
import android.widget.TextView;

public class SelectView extends TextView {
    public SelectView(Context context) {
        super(context);
    }

    /** The view's click handler; the Div popup is not rebuilt. */
    public static void u(SelectView view) {
    }
}
