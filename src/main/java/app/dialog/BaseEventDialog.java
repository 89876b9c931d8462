/*
 * Holds the state of an event date dialog in public fields: the view binding, plus the alert,
 * repeat, start date, end date and start time that the BaseEventDialog listener classes write.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import app.view.DialogDateSelectBinding;

public final class BaseEventDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;
    public DialogDateSelectBinding binding;
    public String alert;
    public long endDate;
    public String repeat;
    public long startDate;
    public long startTime;

    public interface DateTimePickerHolder {
    }

    public BaseEventDialog(Context context) {
        super(context);
    }
}
