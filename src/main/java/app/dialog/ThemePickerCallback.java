/*
 * Holds the dialog whose selectedColor the grid updates; the theme Done listener reads that index
 * later.
 */
package app.dialog;

import app.reminders.ColorGridAdapter;

/**
 * Colour grid listener of the theme picker; the grid writes the picked index into
 * settings.selectedColor.
 */
public final class ThemePickerCallback implements ColorGridAdapter.ColorSelectListener {
    public final SafeDismissDialog settings;

    public ThemePickerCallback(SafeDismissDialog settings) {
        this.settings = settings;
    }
}
