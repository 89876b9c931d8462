// Stand-in shim over the clans FloatingActionButton: exposes the icon drawable the app tints.
package com.FloatingAction;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class FloatingActionButton extends com.github.clans.fab.FloatingActionButton {
    public FloatingActionButton(Context context) { super(context); }
    public FloatingActionButton(Context context, AttributeSet attrs) { super(context, attrs); }
    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public Drawable getImageDrawable() { return getIconDrawable(); }
}
