/*
 * Centred, non-cancelable dialog that shows a titled list of choices in a flexbox layout, with a
 * switch that toggles the list between single and multiple selection. The cancel and done buttons
 * and the switch track take the application's rainbow colour. The done button's listener receives
 * both the callback and the adapter.
 */
package app.dialog;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.JustifyContent;


import app.reminders.ReminderChoiceAdapter;
import app.view.DialogTaskRepeatBinding;

import com.ralrazo.reminder.event.businesscalendars.Activity.BaseLocaleActivity;
import com.ralrazo.reminder.event.businesscalendars.Activity.ClickDispatcher2;
import com.ralrazo.reminder.event.businesscalendars.Activity.MultiActionClickListener;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.google.android.flexbox.FlexboxLayoutManager;


import java.util.ArrayList;

public final class ReminderListDialog extends Dialog {
    public static final int NO_VALUE;
    public ArrayList<String> reminders = new ArrayList<>();
    /**
     * Inflated during field initialization, before the constructor body runs, so the binding is
     * ready for setContentView and for ReminderSwitchListener.
     */
    public final DialogTaskRepeatBinding binding = DialogTaskRepeatBinding.inflate(getLayoutInflater());

    static {
        NO_VALUE = 0;
    }

    public interface ReminderListCallback {
        void onReminderListSelected(String str);
    }

    public ReminderListDialog(BaseLocaleActivity baseLocaleActivity, String str, ArrayList arrayList, String str2, ReminderListCallback reminderListCallback) {
        super(baseLocaleActivity);
        // The window feature and background are set before setContentView, because requestFeature
        // fails once content is added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(this.binding.root);
        // The dialog fills the screen width, wraps its content height and is centred.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        // A back press or an outside touch no longer closes the dialog.
        setCancelable(false);
        this.binding.actionCancel.setTextColor(MyApplication.instance.getRainbowColor(baseLocaleActivity));
        this.binding.actionDone.setTextColor(MyApplication.instance.getRainbowColor(baseLocaleActivity));
        // Unchecked / checked track colours for the switch
        int[][] states = {new int[]{-16842912}, new int[]{16842912}};
        int[] colors = {ContextCompat.getColor(baseLocaleActivity, R.color.switch_gray), MyApplication.instance.getRainbowColor(baseLocaleActivity)};
        DrawableCompat.setTintList(this.binding.repeatSwitch.getTrackDrawable(), new ColorStateList(states, colors));
        this.binding.title.setText(str);
        // The list is kept by reference and shared with the adapter created next.
        this.reminders = arrayList;
        ReminderChoiceAdapter reminderChoiceAdapter = new ReminderChoiceAdapter(baseLocaleActivity, arrayList, str2);
        this.binding.repeatList.setAdapter(reminderChoiceAdapter);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(baseLocaleActivity);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // Choices are laid out in flexbox rows, packed toward the start edge.
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        this.binding.repeatList.setLayoutManager(flexboxLayoutManager);
        this.binding.repeatSwitch.setOnCheckedChangeListener(new ReminderSwitchListener(this, reminderChoiceAdapter));
        this.binding.actionCancel.setOnClickListener(new ClickDispatcher2(this, 22));
        // The callback is passed only to the done listener, and the dialog keeps no other
        // reference to it.
        this.binding.actionDone.setOnClickListener(new MultiActionClickListener(4, this, reminderListCallback, reminderChoiceAdapter));
        show();
    }
}
