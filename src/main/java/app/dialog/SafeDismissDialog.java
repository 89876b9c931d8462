/*
 * Plain Dialog that keeps its activity for the dismiss check; whoever builds the dialog fills
 * binding and selectedColor.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;

import databinding.DialogThemeBinding;

/**
 * Theme picker dialog of the settings screen (dialog_theme). selectedColor is the index of the
 * picked colour in R.array.rainbow_text. Dismissing is skipped once the owner is going away.
 */
public final class SafeDismissDialog extends Dialog {
    public final Activity activity;
    public DialogThemeBinding binding;
    public int selectedColor;

    /** Marker for the owner that opened the dialog. */
    public interface Callback {
    }

    public SafeDismissDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        // Dismissing a dialog whose activity is finishing or destroyed can throw, so those cases
        // and an already hidden dialog are ignored.
        if (!activity.isFinishing() && !activity.isDestroyed() && isShowing()) {
            super.dismiss();
        }
    }
}
