// Stand-in shim over the clans FloatingActionMenu: adds the renamed close(animate) the app calls.
package com.FloatingAction;

import android.content.Context;
import android.util.AttributeSet;

public class FloatingActionMenu extends com.github.clans.fab.FloatingActionMenu {
    public FloatingActionMenu(Context context) { super(context); }
    public FloatingActionMenu(Context context, AttributeSet attrs) { super(context, attrs); }
    public FloatingActionMenu(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void a(boolean animate) { close(animate); }
}
