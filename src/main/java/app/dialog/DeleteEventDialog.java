/*
 * Builds and immediately shows a confirmation dialog from the dialog_events_delete layout, with a
 * title, a message and two buttons tinted in the app's rainbow color. The constructor looks up
 * four child views by id; if any lookup fails it stops with a NullPointerException naming the
 * missing view. The two buttons get listeners built from the dialog and the activity, and the
 * delete button's listener also gets the DeleteConfirmListener.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewutils.ViewFinder;

import com.ralrazo.reminder.event.businesscalendars.Activity.MultiActionClickListener2;
import com.ralrazo.reminder.event.businesscalendars.Activity.ShareClickListener;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;

public final class DeleteEventDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Handed to the delete button's listener; onConfirm takes no arguments, so the caller must
     * keep its own reference to whatever is to be deleted.
     */
    public interface DeleteConfirmListener {
        void onConfirm();
    }

    public DeleteEventDialog(Activity activity, String str, String str2, final DeleteConfirmListener deleteConfirmListener) {
        super(activity);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_events_delete, null, false);
        // i always holds the id currently being looked up, so when a lookup fails the exception at
        // the end names exactly that view.
        int i = R.id.tvCancel;
        TextView textView = (TextView) ViewFinder.findChildViewById(i, inflate);
        if (textView != null) {
            i = R.id.tvDelete;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(i, inflate);
            if (textView2 != null) {
                i = R.id.tvDialogMsg;
                TextView textView3 = (TextView) ViewFinder.findChildViewById(i, inflate);
                if (textView3 != null) {
                    i = R.id.tvDialogTitle;
                    TextView textView4 = (TextView) ViewFinder.findChildViewById(i, inflate);
                    if (textView4 != null) {
                        // The layout root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        // requestFeature has to come before setContentView; Android throws if a
                        // window feature is requested after content is added.
                        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                        // A color of 0 is fully transparent, so only the layout's own background
                        // shows.
                        getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        setContentView(linearLayout);
                        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        getWindow().setGravity(Gravity.CENTER);
                        // Back presses and touches outside the dialog do not close it.
                        setCancelable(false);
                        int rainbowColor = MyApplication.instance.getRainbowColor(activity);
                        textView.setTextColor(rainbowColor);
                        textView2.setTextColor(rainbowColor);
                        textView4.setText(str);
                        textView3.setText(str2);
                        textView.setOnClickListener(new MultiActionClickListener2(9, this, activity));
                        // The delete listener receives the DeleteConfirmListener along with the
                        // dialog and activity; the cancel listener gets only the dialog and
                        // activity.
                        textView2.setOnClickListener(new ShareClickListener(3, this, deleteConfirmListener, activity));
                        // Constructing the dialog displays it, so callers do not call show()
                        // themselves.
                        show();
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
