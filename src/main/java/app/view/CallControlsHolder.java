/*
 * Collects the after-call screen's views in two steps: bindScreen creates the holder from the
 * activity root, then bindForm adds the form's views to that same instance. Lookups use plain
 * findViewById, so a missing id leaves its field null instead of throwing. The form fields stay
 * null until bindForm has run.
 */
package app.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * Views of the after-call screen: the activity part (activity_caller) is bound by bindScreen, the
 * quick-reminder part (fragment_caller_setup) by bindForm once the form fragment has its view.
 * mainBinding stays null: this screen has no footer.
 */
public final class CallControlsHolder {
    public View root;
    public ConstraintLayout rootLayout;
    public View headerView, contentView, expandArrow, startSpacer, endSpacer;
    public LinearLayout actionsLayout;
    public ImageView imgMic;
    public ConstraintLayout layout;
    public LinearLayout buttonGroup;
    public View topAnchor, startAnchor, dividerView, toggleIcon, actionButton;
    public MainScreenBinding2 mainBinding;
    public CalendarStyleHolder calendarStyle;
    public ReminderForm reminderForm;

    /** The reminder title field. */
    public static final class ReminderForm {
        public final EditText titleInput;

        public ReminderForm(EditText titleInput) {
            this.titleInput = titleInput;
        }
    }

    /**
     * Each findViewById result is cast to its field's type on assignment, so an id bound to
     * another widget class throws ClassCastException for the typed fields.
     */
    public static CallControlsHolder bindScreen(View root) {
        CallControlsHolder holder = new CallControlsHolder();
        holder.root = root;
        holder.rootLayout = root.findViewById(R.id.rootLayout);
        holder.headerView = root.findViewById(R.id.headerView);
        holder.contentView = root.findViewById(R.id.contentView);
        holder.actionsLayout = root.findViewById(R.id.actionsLayout);
        holder.expandArrow = root.findViewById(R.id.expandArrow);
        holder.startSpacer = root.findViewById(R.id.startSpacer);
        holder.endSpacer = root.findViewById(R.id.endSpacer);
        holder.imgMic = root.findViewById(R.id.imgMic);
        return holder;
    }

    /**
     * Runs after bindScreen on the same holder; calling it again replaces every form field,
     * reminderForm and calendarStyle with new objects.
     */
    public void bindForm(View form) {
        layout = form.findViewById(R.id.layout);
        buttonGroup = form.findViewById(R.id.buttonGroup);
        // topAnchor and reminderForm.titleInput are the same titleInput view; startAnchor is the
        // dateText view.
        topAnchor = form.findViewById(R.id.titleInput);
        startAnchor = form.findViewById(R.id.dateText);
        dividerView = form.findViewById(R.id.dividerView);
        toggleIcon = form.findViewById(R.id.toggleIcon);
        actionButton = form.findViewById(R.id.actionButton);
        reminderForm = new ReminderForm(form.findViewById(R.id.titleInput));
        calendarStyle = CalendarStyleHolder.bind(form.findViewById(R.id.datePanel));
    }
}
