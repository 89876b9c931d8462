/*
 * Settings screen for the time format and the first day of the week. onCreate inflates the layout,
 * checks that required views exist and builds the binding from six of them. It then attaches the
 * back listener and fills the two labels from AppPreferences. The time-format label reads
 * R.array.time_format_array at the stored selection, and the day label reads Constant.DAY_NAMES.
 * The two setting rows get ClickDispatcher2 and ViewClickDispatcher with codes 5 and 4.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.Constant;

import bindings.ActivityDateTimeSettingsBinding;
import viewutils.ViewFinder;

public class ActivityDateTimeSettings extends BaseActivity {


    /**
     * Loaded from AppPreferences in onCreate; stays 0 until then.
     */
    public int timeFormatIndex = 0;
    /**
     * Labels from R.array.time_format_array, loaded in onCreate.
     */
    public String[] timeFormats;
    /**
     * Starts at -1 and is not assigned anywhere in this class.
     */
    public int firstDayIndex = -1;
    
    // ViewBinding
    public ActivityDateTimeSettingsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the layout and bind its views
        View view = getLayoutInflater().inflate(R.layout.activity_date_time_setting, null, false);
        // These views are only checked for presence and are not kept in the binding.
        requireView(view, R.id.banner);
        ImageView ivBack = requireView(view, R.id.ivBack);
        LinearLayout loutFirstDayOfWeek = requireView(view, R.id.loutFirstDayOfWeek);
        LinearLayout loutTimeFormat = requireView(view, R.id.loutTimeFormat);
        requireView(view, R.id.main_layout);
        TextView selectTimeFormat = requireView(view, R.id.selectTimeFormat);
        requireView(view, R.id.timeFormatTitle);
        requireView(view, R.id.txt_1);
        requireView(view, R.id.txt_2);
        requireView(view, R.id.txt_black_3);
        TextView txtSelectDay = requireView(view, R.id.txt_select_day);
        ConstraintLayout rootView = (ConstraintLayout) view;
        binding = new ActivityDateTimeSettingsBinding(rootView, ivBack, loutFirstDayOfWeek, loutTimeFormat,
                selectTimeFormat, txtSelectDay);
        setContentView(rootView);

        // Back clicks go to ConfirmClickListener with code 2.
        binding.backButton.setOnClickListener(new ConfirmClickListener(this, 2));

        timeFormatIndex = AppPreferences.getTimeFormatIndex(this);
        timeFormats = getResources().getStringArray(R.array.time_format_array);
        int selectedTimeFormat = AppPreferences.getSelectedTimeFormat(this);
        // The stored selection must be a valid index into time_format_array, or this line throws
        // ArrayIndexOutOfBoundsException.
        binding.timeFormatText.setText(timeFormats[selectedTimeFormat]);
        // The stored index must likewise lie within Constant.DAY_NAMES.
        binding.dayText.setText(Constant.DAY_NAMES[AppPreferences.getTimeFormatIndex(this)]);


        binding.firstDayLayout.setOnClickListener(new ClickDispatcher2(ActivityDateTimeSettings.this, 5));

        binding.timeFormatLayout.setOnClickListener(new ViewClickDispatcher(ActivityDateTimeSettings.this, 4));


    }

    // Looks up a child of the inflated layout; a missing one is reported by its resource name
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        // Unchecked cast: a type mismatch surfaces as a ClassCastException at the caller's
        // assignment, not here.
        T found = (T) ViewFinder.findChildViewById(id, root);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return found;
    }

}
