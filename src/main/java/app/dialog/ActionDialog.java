/*
 * Builds a full-width, vertically centred, title-less dialog from the repeat binding. It colours
 * both buttons and the switch track with the app's rainbow colour, then fills a flexbox-wrapped
 * list with the repeat option strings. The adapter starts with the caller's current value. Done
 * receives the same option list together with the adapter and the ActionListener. Back presses and
 * outside taps are disabled, so the buttons are the only way out.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import androidx.core.graphics.drawable.DrawableCompat;

import app.reminders.ReminderChoiceAdapter;
import app.view.DialogTaskRepeatBinding;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ClickDispatcher;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.Constant;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Non-cancelable repeat chooser (dialog_task_repeat) listing Constant.repeatOptions with the
 * current value preselected. Done reports through ActionListener (DialogClickHandler); it shows
 * itself from the constructor.
 */
public final class ActionDialog extends Dialog {
    public static final int NO_VALUE = 0;
    public final DialogTaskRepeatBinding binding = DialogTaskRepeatBinding.inflate(getLayoutInflater());

    public interface ActionListener {
        void onRepeatChanged(String str);
    }

    public ActionDialog(Activity activity, String current, ActionListener actionListener) {
        super(activity);
        // requestFeature has to run before setContentView on the next line, because Android throws
        // once content has been added to the window.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(this.binding.rootView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        setCancelable(false);
        int color = MyApplication.instance.getRainbowColor(activity);
        this.binding.actionCancel.setTextColor(color);
        this.binding.actionDone.setTextColor(color);
        // A negative attribute means the state is absent, so the first row matches an unchecked
        // switch and the second a checked one: the track is switch_gray when off and the accent
        // colour when on.
        int[][] states = {new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}};
        int[] colors = {ContextCompat.getColor(activity, R.color.switch_gray), color};
        DrawableCompat.setTintList(this.binding.repeatSwitch.getTrackDrawable(), new ColorStateList(states, colors));
        this.binding.title.setText(activity.getString(R.string.repeat_event));
        new Constant(activity);
        // Arrays.asList alone is fixed-size and writes through to the static array; the copy gives
        // the adapter and the Done handler one shared, independent list.
        ArrayList<String> options = new ArrayList<>(Arrays.asList(Constant.repeatOptions));
        ReminderChoiceAdapter adapter = new ReminderChoiceAdapter(activity, options, current);
        this.binding.repeatList.setAdapter(adapter);
        this.binding.repeatList.setLayoutManager(new FlexboxLayoutManager(activity));
        // No initial call is made, so opacity and multi-select stay as the layout and adapter
        // start until the first toggle. After that, checking gives full opacity with multi-select
        // off, and unchecking gives half opacity with multi-select on.
        this.binding.repeatSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            this.binding.repeatList.setAlpha(isChecked ? 1.0f : 0.5f);
            adapter.setMultiSelect(!isChecked);
        });
        this.binding.actionCancel.setOnClickListener(new ClickDispatcher(this, 22));
        this.binding.actionDone.setOnClickListener(new DialogClickHandler(this, actionListener, adapter, options, 2));
        show();
    }
}
