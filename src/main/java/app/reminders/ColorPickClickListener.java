/*
 * Handles a tap on one swatch. It stores its fixed position as the adapter's selectedIndex and
 * redraws the whole grid so the old check disappears. It then copies the position into the
 * listener's settings as selectedColor.
 */
package app.reminders;

import android.view.View;

import app.dialog.ThemePickerCallback;

public final class ColorPickClickListener implements View.OnClickListener {
    public final ColorGridAdapter adapter;
    public final int position;

    public ColorPickClickListener(ColorGridAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ColorGridAdapter colorGridAdapter = this.adapter;
        int position2 = this.position;
        colorGridAdapter.selectedIndex = position2;
        colorGridAdapter.notifyDataSetChanged();

        ((ThemePickerCallback) colorGridAdapter.listener).settings.selectedColor = position2;
    }
}
