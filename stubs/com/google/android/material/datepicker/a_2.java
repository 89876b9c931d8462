// Stand-in for Material's package-private CalendarItemStyle.create, named by app.view.CalendarStyleHolder's unreached style constructor.
package com.google.android.material.datepicker;

import android.content.Context;

public final class a_2 {
    public final int styleResId;

    private a_2(int styleResId) {
        this.styleResId = styleResId;
    }

    public static a_2 a(Context context, int styleResId) {
        return new a_2(styleResId);
    }
}
