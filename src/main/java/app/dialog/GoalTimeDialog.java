/*
 * Bottom sheet that lists options in a RecyclerView through a LanguageAdapter, with a title chosen
 * by mode and the given string set as the adapter's selection. The constructor binds the layout's
 * views, styles the window, sets up the adapter and listeners, and shows itself. On dismissal,
 * DismissCallbackListener hands the adapter's current selection to the callback.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.reminders.LanguageAdapter;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewGoal;
import com.ralrazo.reminder.event.businesscalendars.Activity.MultiActionClickListener2;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import viewutils.ViewFinder;

public final class GoalTimeDialog extends BottomSheetDialog {
    public final LanguageAdapter adapter;

    public interface GoalTimeCallback {
        void onGoalTimeChosen(String str);
    }

    public GoalTimeDialog(ActivityAddNewGoal activityAddNewGoal, int mode, String str, ArrayList arrayList, GoalTimeCallback goalTimeCallback) {
        super(activityAddNewGoal, R.style.SheetDialog);
        new ArrayList();
        View inflate = getLayoutInflater().inflate(R.layout.dialog_goal_time, null, false);
        // missingId is advanced before each lookup, so if a lookup fails the exception names the
        // view that was not found.
        int missingId = R.id.ivClose;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.ivClose, inflate);
        if (imageView != null) {
            missingId = R.id.rvGoalTime;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.rvGoalTime, inflate);
            if (recyclerView != null) {
                missingId = R.id.tvTitle;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, inflate);
                if (textView != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    // Window styling comes before setContentView, because Android rejects
                    // requestFeature once content has been added.
                    if (getWindow() != null) {
                        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                        getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    }
                    setContentView(linearLayout);
                    // Modes 1 and 2 pick their own titles, and any other value, including 0, falls
                    // back to the goal activity time title.
                    if (mode == 1) {
                        textView.setText(activityAddNewGoal.getString(R.string.title_reminder));
                    } else if (mode == 2) {
                        textView.setText(activityAddNewGoal.getString(R.string.title_repeat));
                    } else {
                        textView.setText(activityAddNewGoal.getString(R.string.goal_activity_time));
                    }
                    recyclerView.setLayoutManager(new LinearLayoutManager(activityAddNewGoal));
                    LanguageAdapter languageAdapter = new LanguageAdapter();
                    // The adapter's fields are assigned directly, so it shares the caller's list
                    // instance.
                    languageAdapter.context = activityAddNewGoal;
                    languageAdapter.languages = arrayList;
                    languageAdapter.selectedLanguage = str;
                    // The adapter is kept so that DismissCallbackListener can read its
                    // selectedLanguage later.
                    this.adapter = languageAdapter;
                    recyclerView.setAdapter(languageAdapter);
                    imageView.setOnClickListener(new MultiActionClickListener2(10, this, goalTimeCallback));
                    setOnDismissListener(new DismissCallbackListener(this, goalTimeCallback));
                    // The dialog shows itself, so callers only need to construct it.
                    show();
                    return;
                }
            }
        }
        // Reached only when a required view is absent, and getResourceName turns the recorded ID
        // into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
