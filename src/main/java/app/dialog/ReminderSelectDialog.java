/*
 * Centred, non-cancelable dialog for choosing a reminder offset from seven fixed options, ranging
 * from the time of the event to one day before, shown in a flexbox list. The constructor finds
 * every required view, wraps them in a SwitchRowBinding, and styles the buttons and both switches.
 * It also wires the reminder switch so that it toggles the list between single and multiple
 * selection. The done button's DialogClickHandler receives the callback, the adapter and the
 * option list.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.JustifyContent;

import androidx.recyclerview.widget.RecyclerView;

import app.reminders.ReminderChoiceAdapter;
import app.view.SwitchRowBinding;

import com.ralrazo.reminder.event.businesscalendars.Activity.ClickDispatcher;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.google.android.flexbox.FlexboxLayoutManager;


import java.util.ArrayList;

import viewutils.ViewFinder;

public final class ReminderSelectDialog extends Dialog {
    public static final int NO_VALUE;
    /**
     * Assigned only after all five child views are found, and the switch listener casts its
     * firstRow to RecyclerView to change that view's opacity.
     */
    public final SwitchRowBinding binding;

    static {
        NO_VALUE = 0;
    }

    public interface ReminderSelectCallback {
        void onReminderSelected(String str);
    }

    public ReminderSelectDialog(Activity activity, String str, ReminderSelectCallback reminderSelectCallback) {
        super(activity);
        // Inflated with no parent, and setContentView attaches it later.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_select_reminder, null, false);
        // missingId is set to each ID just before its lookup, and any failed lookup skips past the
        // remaining nested ifs to the exception at the end, which names that ID.
        int missingId = R.id.actionCancel;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.actionCancel, inflate);
        if (textView != null) {
            missingId = R.id.actionDone;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.actionDone, inflate);
            if (textView2 != null) {
                missingId = R.id.rvReminder;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.rvReminder, inflate);
                if (recyclerView != null) {
                    missingId = R.id.switchLockReminder;
                    Switch lockSwitch = (Switch) ViewFinder.findChildViewById(R.id.switchLockReminder, inflate);
                    if (lockSwitch != null) {
                        missingId = R.id.switchReminder;
                        Switch reminderSwitch = (Switch) ViewFinder.findChildViewById(R.id.switchReminder, inflate);
                        if (reminderSwitch != null) {
                            // The root must be a LinearLayout, otherwise a ClassCastException is
                            // thrown here.
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            this.binding = new SwitchRowBinding(linearLayout, textView, textView2, recyclerView, lockSwitch, reminderSwitch);
                            // requestFeature must run before setContentView, and the null checks
                            // skip window styling when there is no window.
                            if (getWindow() != null) {
                                getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                                getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            }
                            setContentView(linearLayout);
                            if (getWindow() != null) {
                                // The size is applied after the content is set: full width, with
                                // the height wrapped to the content.
                                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                getWindow().setGravity(Gravity.CENTER);
                            }
                            setCancelable(false);
                            textView.setTextColor(MyApplication.instance.getRainbowColor(activity));
                            textView2.setTextColor(MyApplication.instance.getRainbowColor(activity));
                            // Unchecked / checked track colours for both switches
                            int[][] states = {new int[]{-16842912}, new int[]{16842912}};
                            int[] colors = {ContextCompat.getColor(activity, R.color.switch_gray), MyApplication.instance.getRainbowColor(activity)};
                            DrawableCompat.setTintList(reminderSwitch.getTrackDrawable(), new ColorStateList(states, colors));
                            // ColorStateList objects are immutable, so one instance serves both
                            // tracks.
                            DrawableCompat.setTintList(lockSwitch.getTrackDrawable(), new ColorStateList(states, colors));
                            // The order of this list is the display order, and the same list
                            // instance is also passed to DialogClickHandler.
                            ArrayList<String> arrayList = new ArrayList<>();
                            arrayList.add(activity.getString(R.string.at_a_time_of_event));
                            arrayList.add(activity.getString(R.string.five_minutes_before));
                            arrayList.add(activity.getString(R.string.ten_minutes_before));
                            arrayList.add(activity.getString(R.string.fifteen_minutes_before));
                            arrayList.add(activity.getString(R.string.thirty_minutes_before));
                            arrayList.add(activity.getString(R.string.one_hour_before));
                            arrayList.add(activity.getString(R.string.one_day_before));
                            // The incoming str goes to the adapter together with the seven
                            // options, and this dialog does not use it anywhere else.
                            ReminderChoiceAdapter reminderChoiceAdapter = new ReminderChoiceAdapter(activity, arrayList, str);
                            recyclerView.setAdapter(reminderChoiceAdapter);
                            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity);
                            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                            recyclerView.setLayoutManager(flexboxLayoutManager);
                            // Setting the listener does not fire it, so the list keeps the
                            // adapter's starting mode and full opacity until the switch is first
                            // toggled.
                            reminderSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                    // When checked, the list is fully opaque and single-select;
                                    // when unchecked, it is dimmed to half opacity and allows
                                    // multiple selections.
                                    if (isChecked) {
                                        ((RecyclerView) ReminderSelectDialog.this.binding.firstRow).setAlpha(1.0f);
                                        reminderChoiceAdapter.setMultiSelect(false);
                                        return;
                                    }
                                    ((RecyclerView) ReminderSelectDialog.this.binding.firstRow).setAlpha(0.5f);
                                    reminderChoiceAdapter.setMultiSelect(true);
                                }
                            });
                            // The cancel listener gets only the dialog, while the done listener
                            // also gets the callback, the adapter and the option list.
                            textView.setOnClickListener(new ClickDispatcher(this, 21));
                            textView2.setOnClickListener(new DialogClickHandler(this, reminderSelectCallback, reminderChoiceAdapter, arrayList, 1));
                            // show is called from the constructor, so creating the dialog displays
                            // it immediately.
                            show();
                            return;
                        }
                    }
                }
            }
        }
        // Reachable only after a failed lookup, and getResourceName turns the recorded ID into its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
