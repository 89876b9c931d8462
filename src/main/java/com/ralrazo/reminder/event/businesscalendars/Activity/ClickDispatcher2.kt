/*
 * Dispatches a click to one of many screen handlers chosen by an integer. The constructor fixes a
 * target object and a kind, and onClick casts the target to the type that kind expects, then works
 * on that object's binding views, fields, launchers and dialogs. If a kind is paired with the
 * wrong target type, the cast throws ClassCastException when the click happens, not when the
 * listener is created. Many branches pass new listener objects that wrap the same target, so
 * results from dialogs and started screens come back into that screen. The dispatcher keeps no
 * state of its own between clicks.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DeleteEventDialog
import app.dialog.EventDialog
import app.dialog.ReminderListDialog
import callbacks.DialogActionCallback
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterLanguage
import com.ralrazo.reminder.event.businesscalendars.Adapter.AddPeopleAdapter
import com.ralrazo.reminder.event.businesscalendars.Adapter.SelectedAvailabilityTimeAdapter
import com.ralrazo.reminder.event.businesscalendars.MyApplication
import com.ralrazo.reminder.event.businesscalendars.R
import com.ralrazo.reminder.event.businesscalendars.model.Event
import com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsUtils
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer
import com.ralrazo.reminder.event.businesscalendars.utils.Constant
import com.ralrazo.reminder.event.businesscalendars.utils.LocaleHelper
import com.example.mycallstate.activity.CallSettingsActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vungle.ads.NativeAd
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog
import app.calendar.listeners.TimeSlotUpdateListener
import ui.DialogHelper
import ui.DialogHolder
import ui.DialogState
import ui.GoalRepeatListener
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Click listener that runs the handler selected by [kind] on the given [target].
 */
class ClickDispatcher2(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * The clicked view is used only by the debounced branches and by kind 25; every other branch
     * acts on the target alone.
     */
    override fun onClick(view: View) {
        // Kinds 0 through 28 each have a branch. Any other value, including a negative one, falls
        // to the final branch and casts the target to the type that branch expects.
        when (kind) {
            // Swaps the holiday screen from its title row to its edit row and opens the keyboard
            // on the name field.
            0 -> {
                val activity: ActivityAddHoliday = target as ActivityAddHoliday
                activity.binding.editLayout.setVisibility(View.VISIBLE)
                activity.binding.titleLayout.setVisibility(View.GONE)
                (activity.binding.editName as EditText).requestFocus()
                // The field gets focus before the keyboard is requested, because an implicit
                // showSoftInput request on a view without focus may not show the keyboard.
                val editName: EditText = activity.binding.editName as EditText
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editName, InputMethodManager.SHOW_IMPLICIT)
            }
            // Opens the date and time dialog with the goal's current start date, start time,
            // reminder and repeat values. Choices come back through GoalDateTimeSecondListener,
            // which wraps the same activity, and the created dialog object is not kept here.
            1 -> {
                val activity: ActivityAddNewGoal = target as ActivityAddNewGoal
                EventDialog(activity, activity.startDate, activity.startTime, activity.reminder, activity.repeat, GoalDateTimeSecondListener(activity))
            }
            // Hands the click to the back-press dispatcher, so any registered back callbacks run
            // before the screen closes.
            2 -> {
                val activity: ComponentActivity = target as ActivityAgenda
                activity.getOnBackPressedDispatcher().onBackPressed()
            }
            // The filter sheet opens only while the progress bar is GONE. While loading is shown,
            // the click does nothing.
            3 -> {
                val activity: ActivityAllEvents = target as ActivityAllEvents
                if ((activity.binding.statusView as ProgressBar).getVisibility() == View.GONE) {
                    val filterDialog: BottomSheetDialog = BottomSheetDialog(activity, R.style.TransparentDialog)
                    filterDialog.setContentView(R.layout.dialog_filter)
                    // The eight icon fields on the activity are reassigned each time a sheet is
                    // built, so they always refer to the views of the newest sheet.
                    activity.tabIcon1 = filterDialog.findViewById<ImageView>(R.id.birthdaySelect)
                    activity.tabIcon2 = filterDialog.findViewById<ImageView>(R.id.holidaySelect)
                    activity.tabIcon3 = filterDialog.findViewById<ImageView>(R.id.taskSelect)
                    activity.tabIcon4 = filterDialog.findViewById<ImageView>(R.id.eventSelect)
                    activity.line1 = filterDialog.findViewById<ImageView>(R.id.birthdayUnselect)
                    activity.line2 = filterDialog.findViewById<ImageView>(R.id.holidayUnselect)
                    activity.line4 = filterDialog.findViewById<ImageView>(R.id.eventUnselect)
                    activity.line3 = filterDialog.findViewById<ImageView>(R.id.taskUnselect)
                    // selectTab runs with the last filter type after all eight fields have been
                    // assigned.
                    activity.selectTab(activity.lastFilterType)
                    // Each findViewById is forced with !!, so a dialog_filter layout without one
                    // of these ids throws NullPointerException here. Every row listener gets both
                    // the activity and the sheet.
                    filterDialog.findViewById<View>(R.id.birthdayLayout)!!
                            .setOnClickListener(com.fenlelia.leku.ClickHandler(1, activity, filterDialog))
                    filterDialog.findViewById<View>(R.id.holidayLayout)!!
                            .setOnClickListener(ClickDispatcher3(2, activity, filterDialog))
                    filterDialog.findViewById<View>(R.id.taskLayout)!!
                            .setOnClickListener(SwitchClickListener(1, activity, filterDialog))
                    filterDialog.findViewById<View>(R.id.eventLayout)!!
                            .setOnClickListener(MultiActionClickListener2(2, activity, filterDialog))
                    filterDialog.findViewById<View>(R.id.closeDialog)!!
                            .setOnClickListener(DismissClickListener(filterDialog, 0))
                    filterDialog.show()
                }
            }
            // Shows or hides the upcoming task list and flips the header arrow to match: down when
            // the list is hidden, up when it is shown.
            4 -> {
                val activity: ActivityAllTasks = target as ActivityAllTasks
                val list: ArrayList<*>? = activity.upcomingTasks
                // If the list is null or empty, nothing toggles, so the arrow cannot point at an
                // empty section.
                if ((list != null) && (list.size > 0)) {
                    if ((activity.binding.taskRecycler as RecyclerView).getVisibility() == View.VISIBLE) {
                        (activity.binding.taskRecycler as RecyclerView).setVisibility(View.GONE)
                        (activity.binding.taskHeader as TextView)
                                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.task_icon_addtask_arrow_down, 0)
                    } else {
                        (activity.binding.taskRecycler as RecyclerView).setVisibility(View.VISIBLE)
                        (activity.binding.taskHeader as TextView)
                                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.task_icon_addtask_arrow_up, 0)
                    }
                }
            }
            // Opens a single-choice dialog of week days for the first day of the week.
            5 -> {
                val activity: ActivityDateTimeSettings = target as ActivityDateTimeSettings
                // firstDayIndex is reset to -1 each time the dialog opens, before any item is
                // picked.
                activity.firstDayIndex = -1
                val theme: Int = MyApplication.getDialogTheme(activity)
                // The item the listener records is applied by WeekStartConfirmListener when OK is
                // pressed. getWindow() is forced with !! after show() so the custom background can
                // be set.
                AlertDialog.Builder(activity, theme)
                        .setTitle(activity.getString(R.string.first_day_of_week))
                        .setPositiveButton(activity.getString(R.string.title_ok), WeekStartConfirmListener(activity))
                        .setSingleChoiceItems(Constant.weekDays, activity.timeFormatIndex, WeekStartSelectListener(activity))
                        .show().getWindow()!!
                        .setBackgroundDrawableResource(R.drawable.bg_dialog)
            }
            // Opens the editor for the shown item after debouncing the view.
            6 -> {
                val activity: ActivityEventDetails = target as ActivityEventDetails
                ClickDebouncer.debounceClick(view)
                // The editor is not started when the activity is finishing or destroyed.
                if (!activity.isFinishing()) {
                    if (!activity.isDestroyed()) {
                        val event: Event? = activity.event
                        // A non-null event whose type is not 12 goes to the event editor in mode
                        // 1. A null event, or one of type 12, goes to the reminder editor. For
                        // example, if activity.event is null, the reminder branch runs and is
                        // passed null.
                        if ((event != null) && (event.type != 12)) {
                            ActivityAddNewEvent.start(activity, "", "", 1, activity.event, EventDetailsEventAddedListener(activity))
                        } else {
                            ActivityAddNewReminder.start(activity, 1, activity.event, EventDetailsReminderSavedListener(activity))
                        }
                    }
                }
            }
            // Debounces the view, then asks for confirmation before deleting the goal. The answer
            // goes to a DialogActionCallback built with the activity and 5.
            7 -> {
                val activity: ActivityGoalDetails = target as ActivityGoalDetails
                ClickDebouncer.debounceClick(view)
                DeleteEventDialog(activity, activity.getString(R.string.delete_goal), activity.getString(R.string.delete_confirmation_goal), DialogActionCallback(activity, 5))
            }
            // Jumps the intro pager straight to index 4, the fifth page.
            8 -> {
                val activity: ActivityIntro = target as ActivityIntro
                activity.binding.viewPager.setCurrentItem(4)
            }
            // Saves the chosen language, applies it and closes the screen.
            9 -> {
                val activity: ActivityLanguage = target as ActivityLanguage
                // Three writes record the choice: the shown flag and the language code in the
                // named preferences file, and the list position in the default preferences.
                MyApplication.instance.appContext.getSharedPreferences("com.ralrazo.reminder.event.businesscalendars", 0).edit().putBoolean("LanguageShow", true).apply()
                val application: MyApplication = MyApplication.instance
                val adapter: AdapterLanguage = activity.adapter
                // selectedPosition must be a valid index into languages, or get throws
                // IndexOutOfBoundsException.
                val code = adapter.languages.get(adapter.selectedPosition).code
                application.appContext.getSharedPreferences("com.ralrazo.reminder.event.businesscalendars", 0).edit().putString("Language", code).apply()
                val i: Int = activity.adapter.selectedPosition
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("pref_language_position", i).apply()
                // setLocale runs only after all three writes have been queued with apply().
                LocaleHelper.setLocale(activity, MyApplication.instance.getLanguage())
                activity.finish()
            }
            // Opens an external VIEW intent with the current coordinates as the start and the
            // selected coordinates as the destination.
            10 -> {
                val activity: ActivityLocation = target as ActivityLocation
                AnalyticsUtils.onExternalActivityLaunch()
                // The analytics hook runs before the launch. startActivity throws
                // ActivityNotFoundException if no installed app handles the intent.
                activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com/maps?saddr=" + activity.latitude + "," + activity.longitude + "&daddr=" + activity.selectedLatitude + "," + activity.selectedLongitude)))
            }
            // Closes the availability screen through the back-press dispatcher.
            11 -> {
                val activity: ComponentActivity = target as ActivityMeetingYourAvailability
                activity.getOnBackPressedDispatcher().onBackPressed()
            }
            // Scrolls the month calendar back to the current period.
            12 -> {
                val activity: ActivityMonthViewNew = target as ActivityMonthViewNew
                (activity.binding.calendarView).scrollToCurrent()
            }
            // Clears the query, hides the clear button and resets the results.
            13 -> {
                val activity: ActivitySearch = target as ActivitySearch
                (activity.binding.searchEdit as EditText).getText().clear()
                (activity.binding.clearButton as ImageView).setVisibility(View.GONE)
                activity.resetSearch()
                // The keyboard is forced open and the field focused only when no input is
                // currently accepting text, so an open keyboard is not toggled shut.
                if (!(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).isAcceptingText()) {
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInputFromWindow((activity.binding.searchEdit as EditText).getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0)
                    (activity.binding.searchEdit as EditText).requestFocus()
                }
            }
            // Closes the location search screen through the back-press dispatcher.
            14 -> {
                val activity: ComponentActivity = target as ActivitySearchLocation
                activity.getOnBackPressedDispatcher().onBackPressed()
            }
            // Picks week view type 0, stores it and signals the change before going back. The
            // order makes sure the stored value is written before the previous screen resumes.
            15 -> {
                val activity: ActivitySelectWeekView = target as ActivitySelectWeekView
                activity.updateWeekSelection(0)
                AppPreferences.setWeekViewType(activity, 0)
                AppPreferences.onWeekViewChanged(activity)
                activity.getOnBackPressedDispatcher().onBackPressed()
            }
            16 -> {
                val activity: ActivityTaskDetails = target as ActivityTaskDetails
                // A collapsed details panel shows the up arrow and an expanded one shows the down
                // arrow. In the screen's binding, week is the completed sub-task panel and
                // menuButton its arrow.
                if ((activity.binding.week).getVisibility() == View.VISIBLE) {
                    (activity.binding.week).setVisibility(View.GONE)
                    (activity.binding.menuButton).setImageResource(R.drawable.ic_arrow_up)
                } else {
                    (activity.binding.menuButton).setImageResource(R.drawable.ic_arrow_down)
                    (activity.binding.week).setVisibility(View.VISIBLE)
                }
            }
            // Debounces the view, then opens the new-event editor in mode 0 with no event.
            17 -> {
                val activity: ActivityWeekView = target as ActivityWeekView
                ClickDebouncer.debounceClick(view)
                if (!activity.isFinishing()) {
                    if (!activity.isDestroyed()) {
                        // The editor is skipped once the fragment manager has saved its state,
                        // because fragment transactions after that point throw
                        // IllegalStateException.
                        if (!activity.getSupportFragmentManager().isStateSaved) {
                            ActivityAddNewEvent.start(activity, "", "", 0, null, WeekViewEventListener(activity))
                        }
                        if (androidx.activity.s0_2.m(activity)) {
                            activity.getString(if (ActivityWeekView.numberOfDays == 7) R.string.title_week else R.string.title_3_day)
                        }
                    }
                }
            }
            // The week selection screen is started through the registered result launcher, so its
            // result comes back through that launcher's callback and not here.
            18 -> {
                val activity: ActivityWeeklyAgenda = target as ActivityWeeklyAgenda
                activity.weekViewLauncher.launch(Intent(activity, ActivitySelectWeekView::class.java))
            }
            // Starts the goal selection screen from the goal activity.
            19 -> {
                val activity: Context = target as GoalActivity
                activity.startActivity(Intent(activity, ActivitySelectGoal::class.java))
            }
            // Removes a person row from the add-people list.
            20 -> {
                val activityHolder: AddPeopleAdapter.PersonViewHolder = target as AddPeopleAdapter.PersonViewHolder
                val adapter: AddPeopleAdapter = activityHolder.bindingAdapter as AddPeopleAdapter
                if (adapter.listener != null) {
                    // A position of -1 means the holder is no longer bound to a row, so nothing is
                    // removed.
                    if (activityHolder.getAdapterPosition() > -1) {
                        val listener: AddPeopleAdapter.AddPeopleListener = adapter.listener
                        val position: Int = activityHolder.getAdapterPosition()
                        val activity: AddPeopleActivity = listener as AddPeopleActivity
                        if (position > -1) {
                            // The item is removed from the activity's list before
                            // notifyItemRemoved, so the adapter's count already matches the
                            // change. updateViews then refreshes the rest of the screen.
                            activity.people.removeAt(position)
                            activity.peopleAdapter.notifyItemRemoved(position)
                            activity.updateViews()
                        }
                    }
                }
            }
            // Removes one selected time slot, both from the per-date map and from the flat lists.
            21 -> {
                val activityHolder: SelectedAvailabilityTimeAdapter.SelectedAvailabilityViewHolder = target as SelectedAvailabilityTimeAdapter.SelectedAvailabilityViewHolder
                if (activityHolder.getAdapterPosition() > -1) {
                    val adapter: SelectedAvailabilityTimeAdapter = activityHolder.bindingAdapter as SelectedAvailabilityTimeAdapter
                    // The adapter keeps its owner screen in the field named binding.
                    val listener: TimeSlotUpdateListener? = adapter.binding
                    if (listener != null) {
                        // The slot value is read before any removal, while the position still
                        // points at it.
                        val date: Long = adapter.selectedTimes.get(activityHolder.getAdapterPosition())
                        val activity: ActivityMeetingYourAvailability = listener as ActivityMeetingYourAvailability
                        if (!activity.selectedTimesByDate.isEmpty()) {
                            // The map key is the slot formatted as "EEE, dd MMM" in the activity's
                            // language. If no entry matches that key, the map is left unchanged.
                            val dateKey: String = SimpleDateFormat("EEE, dd MMM", Locale(activity.languageCode)).format(date)
                            val times: MutableList<Long>? = activity.selectedTimesByDate.get(dateKey)
                            if (times != null) {
                                times.remove(date)
                                activity.selectedTimesByDate.put(dateKey, times)
                            }
                        }
                        // remove(date) removes the matching value rather than an index. The save
                        // action stays visible only while at least one time is still selected.
                        activity.selectedTimes.remove(date)
                        if (!activity.selectedTimes.isEmpty()) {
                            activity.binding.actionSave.setVisibility(View.VISIBLE)
                        } else {
                            activity.binding.actionSave.setVisibility(View.GONE)
                        }
                        activity.availabilityAdapter.notifyDataSetChanged()
                        // The adapter's own list is trimmed last and then notified of that single
                        // row. The position is still valid because the view has not yet been laid
                        // out again.
                        adapter.selectedTimes.removeAt(activityHolder.getAdapterPosition())
                        adapter.notifyItemRemoved(activityHolder.getAdapterPosition())
                    }
                }
            }
            // Closes the reminder list dialog.
            22 -> {
                val dialog: Dialog = target as ReminderListDialog
                dialog.dismiss()
            }
            // Turns the call state feature on or off to match the switch.
            23 -> {
                val activity: CallSettingsActivity = target as CallSettingsActivity
                // When the switch is off, the permission prompt is hidden and the feature is
                // disabled right away.
                if (!(activity.binding.callSwitch as Switch).isChecked()) {
                    activity.binding.permissionLayout.setVisibility(View.GONE)
                    activity.settingsManager.setCallStateEnabled(false)
                } else {
                    // A result of 0 means READ_PHONE_STATE is granted, so the feature is enabled
                    // right away. Otherwise the permission layout is shown and the request is
                    // launched, and enabling is left to the launcher's result callback.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE") == 0) {
                        activity.settingsManager.setCallStateEnabled(true)
                    } else {
                        activity.binding.permissionLayout.setVisibility(View.VISIBLE)
                        activity.permissionLauncher.launch(arrayOf("android.permission.READ_PHONE_STATE"))
                    }
                }
            }
            24 -> (target as com.google.android.material.textfield.l_2).u()
            25 -> NativeAd.d(target as NativeAd, view)
            // Runs the callback stored on the repeat listener.
            26 -> {
                val repeatListener: GoalRepeatListener = target as GoalRepeatListener
                repeatListener.callback.invoke()
            }
            // Replaces the dialog helper's state with one built by DialogState.copy from the
            // current state, then passes it to updateState.
            27 -> {
                val holder: DialogHolder = target as DialogHolder
                val helper: DialogHelper = holder.helper
                helper.updateState(DialogState.copy(helper.state, true, 0, 0, null, null, 30))
            }
            // Handles a positive answer in the rating dialog.
            28 -> {
                val listener: RateBarDialog = target as RateBarDialog
                val activity: FragmentActivity = listener.requireActivity()
                val arguments: Bundle? = listener.getArguments()
                // rate_source defaults to false when the dialog has no arguments or the key is
                // missing.
                val positiveSrc: Boolean = if (arguments != null) arguments.getBoolean("rate_source", false) else false
                coroutines.CoroutineLauncher.launch(androidx.activity.s0_2.C(activity), null, null, com.zipoapps.premiumhelper.util.x_2(activity, null, positiveSrc), 3)
                com.zipoapps.premiumhelper.d_2.a_2.a().h.m("positive")
                listener.i(5, "rate")
                val premiumHelper = com.zipoapps.premiumhelper.d_2.a_2.a()
                // The event is logged with an empty bundle array, so no extra parameters are sent.
                val bundles: Array<Bundle> = arrayOf()
                premiumHelper.j.q("Rate_us_positive", *bundles)
                listener.d = true
                // dismissAllowingStateLoss closes the dialog without throwing, even after the host
                // activity has saved its state.
                listener.dismissAllowingStateLoss()
            }
            else -> (target as com.zipoapps.premiumhelper.ui.rate.e_2).dismissAllowingStateLoss()
        }
    }
}
