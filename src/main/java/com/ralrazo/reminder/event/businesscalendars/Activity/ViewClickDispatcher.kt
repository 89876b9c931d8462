/*
 * Routes each click to one of many screen actions: the constructor fixes a target object and an
 * integer code, and onClick casts the target to the class that code expects, then runs that
 * class's action. Each listener instance serves one branch, so the code and the target's class
 * must match; a mismatch fails at the cast with ClassCastException on the first click. Most
 * branches hand off to the target: back navigation, starting activities, building dialogs whose
 * listeners wrap the same target, toggling adapter selections and refreshing the row, or launching
 * other apps after ExternalLaunchGuard.onExternalLaunch(). Codes 0 to 26 have their own branches,
 * and any other value is forwarded to DatePickerPopUpWindow.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity

import android.animation.LayoutTransition
import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import android.text.format.DateFormat
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.constraintlayout.widget.ConstraintSet

import com.ralrazo.reminder.event.businesscalendars.Adapter.AvailabilityTimeAdapter
import com.ralrazo.reminder.event.businesscalendars.Adapter.SuggestedPeopleAdapter
import com.ralrazo.reminder.event.businesscalendars.MyApplication
import com.ralrazo.reminder.event.businesscalendars.R
import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer
import com.ralrazo.reminder.event.businesscalendars.utils.ExternalLaunchGuard
import com.example.mycallstate.activity.CallSettingsActivity
import com.example.mycallstate.activity.CallerActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics

import callbacks.PermissionRequestTask
import callscreen.CallScreenCalendarFragment
import callscreen.CallScreenEventFragment
import app.dialog.DeleteEventDialog
import app.dialog.EventDialog
import widget.ExpandableActionHolder

import io.ixsalix.wheelview.view.DatePickerPopUpWindow

import java.util.Calendar

/**
 * target is typed Any because each code needs a different class; type is never changed after
 * construction, so the branch taken is the same on every click.
 */
class ViewClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // The when has an else branch, so every integer reaches some branch; codes outside 0 to 26
        // treat the target as a DatePickerPopUpWindow and pass it the clicked view.
        when (type) {
            0 -> {
                val activity = target as ActivityAddNewGoal
                // Going through the dispatcher lets any registered back callbacks run, instead of
                // finishing the activity outright.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                val activity = target as ActivityAddNewReminder
                // The keyboard is hidden and the clicked view passed to ClickDebouncer before the
                // dialog is built; the dialog is only constructed here, and no show() is called in
                // this branch.
                activity.hideKeyboard()
                ClickDebouncer.debounceClick(v)
                // The dialog receives the activity's current start date, start time, alert and
                // repeat values, plus a DateTimePickListener that wraps the same activity.
                EventDialog(
                    activity,
                    activity.startDate,
                    activity.startTime,
                    activity.alert,
                    activity.repeat,
                    DateTimePickListener(activity)
                )
            }
            2 -> {
                val activity = target as ActivityAgenda
                // Nothing is posted when the agenda list is empty, so DateHeaderUpdater only runs
                // when there is an item to read a date from.
                if (activity.agendaItems.isNotEmpty()) {
                    // A 0 ms delay still queues the updater behind the current message on this
                    // thread's looper, so it runs after the click handling returns, not inside it.
                    Handler(Looper.myLooper()!!).postDelayed(
                        DateHeaderUpdater(activity),
                        0L
                    )
                }
            }
            3 -> {
                val activity = target as ActivityAllReminder
                activity.binding.emptyView.visibility = View.GONE
                activity.binding.recyclerView.visibility = View.VISIBLE
            }
            4 -> {
                val activity = target as ActivityDateTimeSettings
                val style = MyApplication.getDialogTheme(activity)
                // The choice list is preselected with the stored time format index, and picks are
                // handled by TimeFormatClickListener, which wraps the activity.
                val dialog = AlertDialog.Builder(activity, style)
                    .setSingleChoiceItems(
                        activity.timeFormats,
                        AppPreferences.timeFormatIndex(activity),
                        TimeFormatClickListener(activity)
                    )
                    .create()
                // The background drawable is set between create() and show(), on the window of the
                // built dialog.
                dialog.window!!.setBackgroundDrawableResource(R.drawable.bg_dialog)
                dialog.show()
            }
            5 -> {
                val activity = target as ActivityEventDetails
                activity.onBackPressedDispatcher.onBackPressed()
            }
            6 -> {
                val activity = target as ActivityGoalDetails
                ClickDebouncer.debounceClick(v)
                val goal = activity.goal
                // The static listener is assigned before startActivity so it is already in place
                // when ActivityAddNewGoal starts; "from" = 1 and the goal under "event_details" go
                // to the new screen as extras.
                ActivityAddNewGoal.listener = ActivityGoalDetails.GoalDetailsCallback(activity)
                val intent = Intent(activity, ActivityAddNewGoal::class.java)
                intent.putExtra("from", 1)
                intent.putExtra("event_details", goal)
                activity.startActivity(intent)
            }
            7 -> {
                val activity = target as ActivityIntro
                val viewPager = activity.binding.viewPager
                // Moves the intro pager forward by exactly one page from its current position.
                viewPager.currentItem = viewPager.currentItem + 1
            }
            8 -> {
                val activity = target as ActivityMeeting
                // Starting an activity from a finishing or destroyed one is skipped, so a late
                // click does nothing.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.startActivity(Intent(activity, ActivityMeetingAdd::class.java))
                }
            }
            9 -> {
                val activity = target as ActivityMeetingYourAvailability
                val calendar = Calendar.getInstance()
                // The picker opens at the current hour and minute; it uses 24-hour mode if the
                // system setting says so or the stored format index is 2, for example a 12-hour
                // phone with index 2 still gets a 24-hour picker.
                val dialog = TimePickerDialog(
                    activity,
                    AvailabilityTimeSetListener(activity, calendar),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    DateFormat.is24HourFormat(activity) ||
                        AppPreferences.timeFormatIndex(activity) == 2
                )
                dialog.show()
            }
            10 -> {
                val activity = target as ActivityMonthViewNew
                ClickDebouncer.debounceClick(v)
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // Opens the add-event screen with two empty strings, 0 and null, with
                    // AddEventCallback wrapping this activity to receive the result; the same
                    // finishing/destroyed guard applies.
                    ActivityAddNewEvent.start(
                        activity,
                        "",
                        "",
                        0,
                        null,
                        AddEventCallback(activity)
                    )
                }
            }
            11 -> {
                val activity = target as ActivityPermission
                // The dialog is dismissed only when one exists and the activity is still alive;
                // otherwise the click does nothing.
                if (activity.dialog != null && !activity.isFinishing && !activity.isDestroyed) {
                    activity.dialog!!.dismiss()
                }
            }
            12 -> {
                val activity = target as ActivitySearch
                // The filter sheet only opens while the progress bar is GONE; the keyboard is
                // hidden whether or not the sheet opens.
                if (activity.binding.progressBar.visibility == View.GONE) {
                    val dialog = BottomSheetDialog(activity, R.style.TransparentDialog)
                    dialog.setContentView(R.layout.dialog_filter)
                    // The eight select/unselect icons are stored on the activity and replaced on
                    // every open, so they always point at the sheet that is showing.
                    activity.birthdaySelect = dialog.findViewById<ImageView>(R.id.birthdaySelect)
                    activity.holidaySelect = dialog.findViewById<ImageView>(R.id.holidaySelect)
                    activity.taskSelect = dialog.findViewById<ImageView>(R.id.taskSelect)
                    activity.eventSelect = dialog.findViewById<ImageView>(R.id.eventSelect)
                    activity.birthdayUnselect = dialog.findViewById<ImageView>(R.id.birthdayUnselect)
                    activity.holidayUnselect = dialog.findViewById<ImageView>(R.id.holidayUnselect)
                    activity.eventUnselect = dialog.findViewById<ImageView>(R.id.eventUnselect)
                    activity.taskUnselect = dialog.findViewById<ImageView>(R.id.taskUnselect)
                    // Runs after the icon fields are set, so the last chosen filter position is
                    // drawn on this sheet's views.
                    activity.setSelectedTab(activity.lastPosition)
                    // Each filter row gets its own listener class and code (4, 7, 5, 6), and each
                    // also receives the activity and the sheet; the close button uses
                    // BottomSheetDismissListener with code 1.
                    dialog.findViewById<View>(R.id.birthdayLayout)!!
                        .setOnClickListener(com.fenlelia.leku.ClickHandler(4, activity, dialog))
                    dialog.findViewById<View>(R.id.holidayLayout)!!
                        .setOnClickListener(ClickDispatcher3(7, activity, dialog))
                    dialog.findViewById<View>(R.id.taskLayout)!!
                        .setOnClickListener(SwitchClickListener(5, activity, dialog))
                    dialog.findViewById<View>(R.id.eventLayout)!!
                        .setOnClickListener(MultiActionClickListener2(6, activity, dialog))
                    dialog.findViewById<View>(R.id.closeDialog)!!
                        .setOnClickListener(BottomSheetDismissListener(dialog, 1))
                    dialog.show()
                }
                activity.hideKeyboard(activity.binding.searchInput as EditText)
            }
            13 -> {
                val activity = target as ActivitySearchLocation
                activity.requestLocation()
            }
            14 -> {
                val activity = target as ActivitySelectWeekView
                // The value 1 is shown in the UI, then saved with setFirstDay and applyChanges, in
                // that order, before going back.
                activity.updateWeekSelection(1)
                AppPreferences.setFirstDay(activity, 1)
                AppPreferences.applyChanges(activity)
                activity.onBackPressedDispatcher.onBackPressed()
            }
            15 -> {
                val activity = target as ActivityTaskDetails
                ClickDebouncer.debounceClick(v)
                // Title and message come from string resources; PermissionRequestTask with code 6
                // wrapping the activity is passed as the dialog's last argument.
                DeleteEventDialog(
                    activity,
                    activity.getString(R.string.delete_task),
                    activity.getString(R.string.delete_confirmation_task),
                    PermissionRequestTask(activity, 6)
                )
            }
            16 -> {
                val activity = target as ActivityWeeklyAgenda
                activity.onBackPressedDispatcher.onBackPressed()
            }
            17 -> {
                val activity = target as AddPeopleActivity
                // Finishes directly rather than going through the back dispatcher as other
                // branches do.
                activity.finish()
            }
            18 -> {
                // Toggles the time at the holder's position in the adapter's selected set: if
                // times[3] is absent it is added, and a second click removes it; without a
                // listener the click does nothing.
                val holder = target as AvailabilityTimeAdapter.TimeViewHolder
                val adapter = holder.adapter
                val listener = adapter.listener
                if (listener != null) {
                    if (adapter.selectedTimes.contains(adapter.times[holder.adapterPosition])) {
                        adapter.selectedTimes.remove(adapter.times[holder.adapterPosition])
                    } else {
                        adapter.selectedTimes.add(adapter.times[holder.adapterPosition])
                    }
                    (listener as ActivityMeetingYourAvailability)
                        .toggleTimeSelection(holder.adapterPosition, adapter.dateFormat)
                    // Rebinds only this row so its look follows the new selection state.
                    adapter.notifyItemChanged(holder.adapterPosition)
                }
            }
            19 -> {
                val holder = target as SuggestedPeopleAdapter.SuggestedPeopleViewHolder
                val adapter = holder.adapter
                val listener = adapter.listener
                if (listener != null) {
                    // The suggestion at the clicked row is passed to AddPeopleActivity; without a
                    // listener the click is ignored.
                    val addPeople = adapter.suggestions[holder.adapterPosition]
                    (listener as AddPeopleActivity).selectPerson(addPeople)
                }
            }
            20 -> {
                val receiver = target as SetupFragmentReceiver
                // callControls is read from CallerActivity; when it is null the layout step is
                // skipped, but the calendar launch below still runs.
                val controls = CallerActivity.callControls
                if (controls != null) {
                    val actionsLayout = controls.actionsLayout
                    // Switch the caller action row from horizontal to vertical
                    if (actionsLayout != null && actionsLayout.orientation == LinearLayout.HORIZONTAL) {
                        val rootLayout = controls.rootLayout
                        if (rootLayout != null) {
                            val layoutTransition = rootLayout.layoutTransition
                            if (layoutTransition != null) {
                                // Enabling CHANGING makes the root layout animate the size and
                                // position changes caused by the orientation switch.
                                layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
                            }
                        }
                        val expandArrow = controls.expandArrow
                        if (expandArrow != null) {
                            // A 180 degree rotation of the arrow marks the expanded state.
                            expandArrow.rotation = 180.0f
                        }
                        actionsLayout.orientation = LinearLayout.VERTICAL
                        val startSpacer = controls.startSpacer
                        if (startSpacer != null) {
                            startSpacer.visibility = View.GONE
                        }
                        val endSpacer = controls.endSpacer
                        if (endSpacer != null) {
                            endSpacer.visibility = View.GONE
                        }
                        // The constraints are copied from the current root layout, changed for the
                        // action row only, then applied back, so the other views keep their
                        // constraints.
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(rootLayout)
                        // The action row's right edge is tied to the content view's right edge and
                        // its top to the header's bottom.
                        constraintSet.connect(
                            actionsLayout.id,
                            ConstraintSet.RIGHT,
                            controls.contentView.id,
                            ConstraintSet.RIGHT
                        )
                        constraintSet.connect(
                            actionsLayout.id,
                            ConstraintSet.TOP,
                            controls.headerView.id,
                            ConstraintSet.BOTTOM
                        )
                        constraintSet.applyTo(rootLayout)
                    }
                }
                val context = receiver.context
                try {
                    // Builds a VIEW intent for the calendar provider's time path and starts it
                    // from the receiver's context, which is why the new-task flag is set.
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        CalendarContract.CONTENT_URI.buildUpon().appendPath("time").build()
                    )
                    // FLAG_ACTIVITY_NEW_TASK
                    intent.flags = 268435456
                    // The guard is called just before the launch.
                    ExternalLaunchGuard.onExternalLaunch()
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // No activity can show the calendar; ignored
                }
            }
            21 -> {
                val activity = target as CallSettingsActivity
                // When the system says a rationale should be shown, a dialog offers a settings
                // button; otherwise READ_PHONE_STATE is requested at once through the activity's
                // launcher.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_PHONE_STATE")) {
                    val settingsListener = CallSettingsActivity.OpenSettingsListener(activity)
                    MaterialAlertDialogBuilder(activity)
                        .setTitle(activity.getString(R.string.call_perm_allow_access))
                        .setMessage(activity.getString(R.string.call_perm_desc))
                        .setCancelable(true)
                        .setPositiveButton(activity.getString(R.string.title_settings), settingsListener)
                        .create().show()
                } else {
                    activity.permissionLauncher.launch(arrayOf("android.permission.READ_PHONE_STATE"))
                }
            }
            22 -> {
                val fragment = target as CallScreenEventFragment
                try {
                    // An analytics bundle is logged first, then the splash screen starts with
                    // fromCaller = "caller_add_event_click" and the hosting activity finishes; any
                    // exception in these steps is printed and the click is dropped.
                    val bundle = Bundle()
                    bundle.putString("call_screen_event_click", "1")
                    FirebaseAnalytics.getInstance(fragment.activity!!).a(bundle, "call_screen_event_icon")
                    fragment.activity!!
                        .startActivity(
                            Intent(fragment.activity, ActivitySplash::class.java)
                                .putExtra("fromCaller", "caller_add_event_click")
                        )
                    fragment.activity!!.finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            23 -> {
                val fragment = target as CallScreenCalendarFragment
                try {
                    val bundle = Bundle()
                    bundle.putString("call_screen_more_calendar_click", "1")
                    FirebaseAnalytics.getInstance(fragment.context!!).a(bundle, "call_screen_more_calendar_icon")
                    // MAIN with the APP_CALENDAR category targets the device's calendar app; the
                    // launch is made from the fragment after the analytics event and the guard
                    // call, and failures are printed.
                    val intent = Intent("android.intent.action.MAIN")
                    intent.addCategory("android.intent.category.APP_CALENDAR")
                    ExternalLaunchGuard.onExternalLaunch()
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            24 -> {
                val delegate = target as com.google.android.material.textfield.t_2
                val editText = delegate.f
                if (editText != null) {
                    // The cursor position is read before the transformation method is swapped and
                    // restored after, so the cursor stays where it was.
                    val selectionEnd = editText.selectionEnd
                    val editText2 = delegate.f
                    // A field that currently masks its text is unmasked; in any other state the
                    // password transformation is applied.
                    if (editText2 != null &&
                        editText2.transformationMethod is PasswordTransformationMethod
                    ) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // A negative selectionEnd means there is no cursor, so the restore is skipped.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.q()
                }
            }
            25 -> {
                val holder = target as ExpandableActionHolder
                // The holder's callback runs on each click.
                holder.callback()
            }
            26 -> {
                val holder = target as com.yandex.div.internal.widget.menu.a_2
                // Popup anchored to the clicked view, gravity BOTTOM | LEFT
                val popupMenu = PopupMenu(v.context, v, 83)
                // holder.c, when non-null, gets a(popupMenu) before the menu is shown and b()
                // after show(); when it is null the menu is still shown.
                val onActionClickListener = holder.c
                if (onActionClickListener != null) {
                    onActionClickListener.a(popupMenu)
                }
                popupMenu.show()
                val listener = holder.c
                if (listener != null) {
                    listener.b()
                }
            }
            else -> {
                (target as DatePickerPopUpWindow).onButtonClick(v)
            }
        }
    }
}
