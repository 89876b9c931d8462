/*
 * Handles a tap: type 0 does nothing, and any other type only reads
 * DefaultConstants.DefaultConstantsHolder.value. ReminderChoiceAdapter installs type 0 so that
 * taps have no effect in multi-select mode.
 */
package app.reminders;

import android.view.View;

import app.config.DefaultConstants;

public final class PlaceholderClickListener implements View.OnClickListener {
    public final int type;

    public PlaceholderClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                return;
            }
            default: {
                int value = DefaultConstants.DefaultConstantsHolder.value;
                return;
            }
        }
    }
}
