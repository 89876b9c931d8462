/*
 * Routes clicks from many screens and dialogs through one View.OnClickListener. The constructor
 * pairs a target object with an action code, and onClick casts the target to the type that code
 * expects and runs the matching private handler. Most handlers only close a screen or dialog. A
 * few do more: save the holiday-country choice, toggle a task list, confirm event deletion, build
 * a month date picker, request permissions or open a meeting's details. The target and code must
 * match, or the cast throws ClassCastException at click time, and any code outside 0 to 26 falls
 * to the relaunch-premium branch.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.s0_2
import androidx.preference.PreferenceManager

import com.alamkanak.weekview.WeekView
import com.ralrazo.reminder.event.businesscalendars.Adapter.MeetingAdapter
import com.ralrazo.reminder.event.businesscalendars.MyApplication
import com.ralrazo.reminder.event.businesscalendars.R
import com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsUtils
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer
import com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils
import com.ralrazo.reminder.event.businesscalendars.utils.InAppUpdateManager
import com.example.mycallstate.activity.CallSettingsActivity
import com.example.mycallstate.activity.CallerActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.vungle.ads.NativeAd
import com.yandex.div.internal.widget.SelectView
import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.ui.rate.e_2
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import com.zipoapps.premiumhelper.util.n_2

import callbacks.DialogActionCallback
import app.dialog.BaseEventDialog
import app.dialog.DeleteEventDialog
import app.dialog.EventDialog
import permission.PermissionRequest
import callbacks.PermissionRequestTask
import views.WeekViewDefaultStyle

import io.ixsalix.wheelview.view.DatePickerPopUpWindow
import io.ixsalix.wheelview.view.DatePickerWheelView
import io.ixsalix.wheelview.view.PopUpDateChangeListener

import java.time.LocalDate
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Apart from the two constructor values it keeps no state, so one instance can serve repeated
 * clicks on the same view. target is held as Any, and action picks both the cast and the handler.
 */
class ConfirmClickListener(val target: Any, val action: Int) : View.OnClickListener {

    /**
     * Only saveEvent and nativeAdClick use the clicked view v; every other handler works on the
     * target alone.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> addCountryHoliday(target as ActivityAddHoliday)
            1 -> allTask(target as ActivityAllTasks)
            2 -> backToSetting(target as ActivityDateTimeSettings)
            3 -> saveEvent(target as ActivityEventDetails, v)
            4 -> saveGoal(target as ActivityGoalDetails)
            5 -> saveLanguage(target as ActivityLanguage)
            6 -> backToLocation(target as ActivityLocation)
            7 -> addMeeting(target as ActivityMeeting)
            8 -> saveOnBackPressed(target as ActivityMeetingYourAvailability)
            9 -> todayDate(target as ActivityMonthViewNew)
            10 -> requestRationale(target as ActivityPermission)
            11 -> saveSearch(target as ActivitySearch)
            12 -> selectWeekDay(target as ActivitySelectWeekView)
            13 -> saveTask(target as ActivityTaskDetails)
            14 -> setShowTaskOption(target as ActivityTaskEdit)
            15 -> setToday(target as ActivityWeekView)
            16 -> nextWeek(target as ActivityWeeklyAgenda)
            17 -> backToGoalList(target as GoalActivity)
            18 -> showDetail(target as MeetingAdapter.MeetingViewHolder)
            // Codes 19 and 20 call two dismissDialog overloads, chosen at compile time by the cast
            // type, because BaseEventDialog and EventDialog are separate types here.
            19 -> dismissDialog(target as BaseEventDialog)
            20 -> dismissDialog(target as EventDialog)
            21 -> appUpdate(target as InAppUpdateManager)
            22 -> backToCall(target as CallSettingsActivity)
            23 -> callBtn(target as CallerActivity)
            24 -> nativeAdClick(target as NativeAd, v)
            25 -> performClickOnAdView(target as SelectView)
            26 -> submitRatingManually(target as e_2)
            else -> relaunchPremiumHoliday(target as RelaunchPremiumActivity)
        }
    }

    /**
     * Saves the chosen holiday countries and leaves the screen, or shows a toast and stays when
     * nothing is chosen.
     */
    private fun addCountryHoliday(activityAddHoliday: ActivityAddHoliday) {
        // CountryShow is written before the selection check, so it becomes true on every click,
        // even one that ends in the toast.
        MyApplication.instance.appContext.getSharedPreferences(
            "com.ralrazo.reminder.event.businesscalendars", Context.MODE_PRIVATE
        ).edit().putBoolean("CountryShow", true).apply()
        val countries = activityAddHoliday.adapter.selectedCountries
        // A null or empty selection skips all the saving below and only shows the
        // setting_add_holiday toast. The activity stays open so the user can still pick.
        if (countries != null && !countries.isEmpty()) {
            val countryNames = activityAddHoliday.adapter.selectedCountries

            val prefs1: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(activityAddHoliday)
            val editor1 = prefs1.edit()
            // The choice saved so far becomes OldCountryList and the new one pref_country_list
            // (both JSON in the default preferences): countries in the old list only are removed.
            editor1.putString("OldCountryList", Gson().toJson(AppPreferences.getSelectedCountries(activityAddHoliday)))
            editor1.apply()

            var countryNameList: List<String> = ArrayList<String>()

            // Gson stores the list as a JSON string array, so a choice of two countries is written
            // as ["A","B"] under pref_country_list.
            countryNameList = activityAddHoliday.adapter.selectedCountries

            val prefs: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(activityAddHoliday)
            val editor = prefs.edit()
            editor.putString("pref_country_list", Gson().toJson(countryNameList))
            editor.apply()
            // The removed countries' holidays leave the database, and the chosen ones' are fetched again.
            GetEventList.getInstance(activityAddHoliday).DeleteCountryEventsTask().execute()
            GetEventList.reset(activityAddHoliday)

            // The keyboard is hidden only when the input method is accepting text and some view
            // has focus, because hideSoftInputFromWindow needs that view's window token.
            if (((activityAddHoliday.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!.isAcceptingText)) {
                if (activityAddHoliday.getCurrentFocus() != null) {
                    (activityAddHoliday.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!.hideSoftInputFromWindow(
                        activityAddHoliday.getCurrentFocus()!!.getWindowToken(), 0
                    )
                }
            }
            // When isStart is set, the next screen depends on permissions. With all of them
            // granted it starts ActivityHome with NEW_TASK and CLEAR_TOP and the isFirstTime and
            // isStart extras; otherwise it sends the user to ActivityPermission first. Without
            // isStart no screen is started and the activity just closes.
            if (activityAddHoliday.isStart) {
                if (DialogUtils.hasAllPermissions(activityAddHoliday)) {
                    val intent =
                        Intent(activityAddHoliday, ActivityHome::class.java)
                    intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    intent.putExtra("isFirstTime", true)
                    intent.putExtra("isStart", true)
                    activityAddHoliday.startActivity(intent)
                } else {
                    activityAddHoliday.startActivity(Intent(activityAddHoliday, ActivityPermission::class.java))
                }
            }
            // finish runs whatever isStart holds, so every successful save closes the screen.
            activityAddHoliday.finish()
        } else {
            Toast.makeText(
                activityAddHoliday,
                activityAddHoliday.getString(R.string.setting_add_holiday),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Toggles the task list and swaps the header's right-side arrow to match: down when the list
     * is collapsed, up when it is expanded. With tomorrowTasks null or empty the click does
     * nothing, so an empty section never opens.
     */
    private fun allTask(activityAllTasks: ActivityAllTasks) {
        val taskList = activityAllTasks.tomorrowTasks
        if (taskList != null && taskList.size > 0) {
            // Any state other than VISIBLE, including INVISIBLE, counts as collapsed and expands
            // on click.
            if (activityAllTasks.binding.tasksList.getVisibility() == View.VISIBLE) {
                activityAllTasks.binding.tasksList.visibility = View.GONE
                activityAllTasks.binding.header.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.task_icon_addtask_arrow_down,
                    0
                )
            } else {
                activityAllTasks.binding.tasksList.visibility = View.VISIBLE
                activityAllTasks.binding.header.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.task_icon_addtask_arrow_up,
                    0
                )
            }
        }
    }

    private fun backToSetting(activityDateTimeSettings: ActivityDateTimeSettings) {
        // Goes through the back dispatcher rather than finish, so any back callbacks the activity
        // registered run before it closes. saveGoal, saveLanguage, addMeeting, saveOnBackPressed,
        // saveSearch, selectWeekDay, saveTask and backToGoalList do the same and nothing else.
        activityDateTimeSettings.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Only asks for deletion; nothing is saved. The view is debounced so quick repeat taps do not
     * stack dialogs. Then the wording is chosen and a DeleteEventDialog is built with a
     * DialogActionCallback carrying this activity and code 4.
     */
    private fun saveEvent(activityEventDetails: ActivityEventDetails, v: View) {
        ClickDebouncer.debounceClick(v)
        val event = activityEventDetails.event
        var title = ""
        var message = ""
        // Type 12 gets the reminder wording. Any other type, or a null event, gets the event
        // wording.
        if (event != null && event.getType() == 12) {
            title = activityEventDetails.getString(R.string.delete_reminder)
            message = activityEventDetails.getString(R.string.delete_confirmation_reminder)
        } else {
            title = activityEventDetails.getString(R.string.delete_event)
            message = activityEventDetails.getString(R.string.delete_confirmation_event)
        }
        DeleteEventDialog(activityEventDetails, title, message,
            DialogActionCallback(activityEventDetails, 4)
        )
    }

    private fun saveGoal(activityGoalDetails: ActivityGoalDetails) {
        activityGoalDetails.onBackPressedDispatcher.onBackPressed()
    }

    private fun saveLanguage(activityLanguage: ActivityLanguage) {
        activityLanguage.onBackPressedDispatcher.onBackPressed()
    }

    private fun backToLocation(activityLocation: ActivityLocation) {
        // Closes with finish directly, so unlike the back-dispatcher handlers no back callbacks
        // run. backToCall and relaunchPremiumHoliday behave the same way.
        activityLocation.finish()
    }

    private fun addMeeting(activityMeeting: ActivityMeeting) {
        activityMeeting.onBackPressedDispatcher.onBackPressed()
    }

    private fun saveOnBackPressed(activityMeetingYourAvailability: ActivityMeetingYourAvailability) {
        activityMeetingYourAvailability.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Builds and shows a full-screen wheel date picker over the month view, opening on the month
     * being viewed. A DatePickerPopUpWindow.Builder is filled in, then each value is copied by
     * hand onto a DatePickerPopUpWindow and its DatePickerWheelView. The popup's listener is a
     * MonthViewDatePickerListener for this activity.
     */
    private fun todayDate(activityMonthViewNew: ActivityMonthViewNew) {
        val startCalendar = Calendar.getInstance()
        startCalendar.set(Calendar.YEAR, activityMonthViewNew.year)
        // The activity's month is 1-based while Calendar.MONTH is 0-based, so month 3 becomes
        // index 2. In the current month the day is left as today's, from getInstance.
        startCalendar.set(Calendar.MONTH, activityMonthViewNew.month - 1)
        // Outside the current month the picker starts on the first day
        if (activityMonthViewNew.month != LocalDate.now()
                .getMonth().value || activityMonthViewNew.year != LocalDate.now().year
        ) {
            startCalendar.set(Calendar.DAY_OF_MONTH, 1)
        }

        val builder = DatePickerPopUpWindow.Builder(
            activityMonthViewNew.getApplicationContext()
        )
        // The wheel covers years 1000 to 3000.
        builder.minYear = 1000
        builder.maxYear = 3000
        builder.listener = MonthViewDatePickerListener(activityMonthViewNew)
        builder.doneText = activityMonthViewNew.getString(R.string.title_done)
        builder.doneColor = MyApplication.instance.getRainbowColor(
            activityMonthViewNew
        )
        builder.cancelColor = MyApplication.instance.getRainbowColor(
            activityMonthViewNew
        )
        builder.titleTextSize = 17
        builder.wheelTextSize = 20
        builder.locale = Locale.getDefault()
        builder.inverted = true
        // The string is year-month-day with no zero padding and the month turned back to 1-based.
        // Viewing month 6 of another year gives a string ending in "-6-1".
        builder.dateChose =
            startCalendar[Calendar.YEAR].toString() + "-" + (startCalendar[Calendar.MONTH] + 1) + "-" + startCalendar[Calendar.DAY_OF_MONTH]
        if (builder.minYear > builder.maxYear) {
            throw IllegalArgumentException("minYear can't be major to maxYear")
        }

        // The builder's values are read back into locals and applied to the popup and wheel below.
        // Only the listener is assigned straight from the builder.
        val datePickerPopWin = DatePickerPopUpWindow()
        val locale = builder.locale
        val context = builder.context
        val minYear = builder.minYear
        val maxYear = builder.maxYear
        val dateChose = builder.dateChose
        val wheelTextSize = builder.wheelTextSize
        val titleTextSize = builder.titleTextSize
        datePickerPopWin.listener = builder.listener
        val cancelText = builder.cancelText
        val inverted = builder.inverted
        val confirmText = builder.doneText
        val cancelColor = builder.cancelColor
        val confirmColor = builder.doneColor
        datePickerPopWin.selectedDate = n_2.C(dateChose)
        // inverted is set to true on the builder above, so layout_date_picker_inverted is the
        // layout inflated, and every view the popup uses is looked up inside it.
        datePickerPopWin.outsideView = LayoutInflater.from(context)
            .inflate(if (inverted) R.layout.layout_date_picker_inverted else R.layout.layout_date_picker, null)
        datePickerPopWin.animatedView = datePickerPopWin.outsideView.findViewById(R.id.container_picker)
        datePickerPopWin.cancelButton = datePickerPopWin.outsideView.findViewById(R.id.btn_cancel)
        datePickerPopWin.confirmButton = datePickerPopWin.outsideView.findViewById(R.id.btn_confirm)
        datePickerPopWin.monthYearText = datePickerPopWin.outsideView.findViewById(R.id.txt_selectDate)
        datePickerPopWin.viewBottom = datePickerPopWin.outsideView.findViewById(R.id.view_bottom)
        // The title shows the full month name and the four-digit year of the selected date.
        datePickerPopWin.monthYearText.setText(
            DateFormat.format("MMMM yyyy", Date(datePickerPopWin.selectedDate.getTimeInMillis())).toString()
        )
        // The !! makes a layout without datePickerWheelView fail here with a NullPointerException
        // instead of later.
        val wheelView = datePickerPopWin.outsideView.findViewById<DatePickerWheelView>(R.id.datePickerWheelView)!!
        wheelView.locale = locale
        wheelView.invalidate()
        if (wheelView.minYear > maxYear) {
            throw IllegalArgumentException("minYear can't be major to maxYear")
        }
        // The years, the text size and the rebuilt year and month wheels are all in place before
        // defaultDate and setInitialDate. The start date is therefore applied against the 1000 to
        // 3000 range.
        wheelView.maxYear = maxYear
        wheelView.invalidate()
        wheelView.minYear = minYear
        wheelView.invalidate()
        wheelView.textSize = wheelTextSize.toFloat()
        wheelView.invalidate()
        wheelView.updateYears()
        wheelView.invalidate()
        wheelView.updateMonths()
        wheelView.invalidate()
        wheelView.defaultDate = dateChose
        wheelView.setInitialDate()
        wheelView.invalidate()
        wheelView.selectedTextColor = confirmColor
        wheelView.invalidate()
        wheelView.listener = PopUpDateChangeListener(datePickerPopWin)
        wheelView.invalidate()
        // The title, the bottom bar, the confirm button and the selected wheel text share
        // confirmColor. The cancel button uses cancelColor, taken from a separate getRainbowColor
        // call.
        datePickerPopWin.monthYearText.setTextColor(confirmColor)
        datePickerPopWin.monthYearText.setTextSize(titleTextSize.toFloat())
        datePickerPopWin.viewBottom.setBackgroundColor(confirmColor)
        datePickerPopWin.cancelButton.setTextColor(cancelColor)
        datePickerPopWin.confirmButton.setTextColor(confirmColor)
        // Cancel, confirm and the full-screen root all go to the popup's own onButtonClick, the
        // last branch of ClickDispatcher.
        datePickerPopWin.cancelButton.setOnClickListener(ClickDispatcher(datePickerPopWin, 29))
        datePickerPopWin.confirmButton.setOnClickListener(ClickDispatcher(datePickerPopWin, 29))
        datePickerPopWin.outsideView.setOnClickListener(ClickDispatcher(datePickerPopWin, 29))
        // An empty label keeps the layout's default text. cancelText is never set here, so cancel
        // shows the builder's default.
        if (!TextUtils.isEmpty(confirmText)) {
            datePickerPopWin.confirmButton.setText(confirmText)
        }
        if (!TextUtils.isEmpty(cancelText)) {
            datePickerPopWin.cancelButton.setText(cancelText)
        }
        // The popup is touchable and focusable, with a transparent ColorDrawable(0) background and
        // MATCH_PARENT in both directions. It covers the whole screen, so taps outside the picker
        // reach outsideView's listener.
        datePickerPopWin.setTouchable(true)
        datePickerPopWin.setFocusable(true)
        datePickerPopWin.setBackgroundDrawable(ColorDrawable(0))
        datePickerPopWin.setAnimationStyle(R.style.FadeInPopWin)
        datePickerPopWin.setContentView(datePickerPopWin.outsideView)
        datePickerPopWin.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        datePickerPopWin.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        // Slides the picker up from the bottom
        val animation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        datePickerPopWin.showAtLocation(
            activityMonthViewNew.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0
        )
        // Both Y values are relative to the container's own height. The container starts a full
        // height below its resting place (1.0) and eases to 0 over 400 ms, starting after
        // showAtLocation has put the popup on screen.
        animation.setDuration(400L)
        animation.setInterpolator(AccelerateDecelerateInterpolator())
        datePickerPopWin.animatedView.startAnimation(animation)
    }

    private fun requestRationale(activityPermission: ActivityPermission) {
        // Asks again for the activity's permissions with showRationale on. The result goes to a
        // PermissionResultHandler that also holds a PermissionRequestTask built with this activity
        // and code 5.
        val permissions: Array<String> = activityPermission.permissions
        val task: PermissionRequestTask = PermissionRequestTask(activityPermission, 5)
        val request: PermissionRequest = PermissionRequest.create(activityPermission)
        request.permissionList = Arrays.asList(*permissions)
        request.resultHandler = PermissionResultHandler(activityPermission, task)
        request.showRationale = true
        request.start()
    }

    private fun saveSearch(activitySearch: ActivitySearch) {
        activitySearch.onBackPressedDispatcher.onBackPressed()
    }

    private fun selectWeekDay(activitySelectWeekView: ActivitySelectWeekView) {
        activitySelectWeekView.onBackPressedDispatcher.onBackPressed()
    }

    private fun saveTask(activityTaskDetails: ActivityTaskDetails) {
        activityTaskDetails.onBackPressedDispatcher.onBackPressed()
    }

    private fun setShowTaskOption(activityTaskEdit: ActivityTaskEdit) {
        // openedFrom 1 saves with argument 2. Every other value, including 0, saves with argument
        // 1.
        if (activityTaskEdit.openedFrom == 1) activityTaskEdit.saveTask(2)
        else activityTaskEdit.saveTask(1)
    }

    private fun setToday(activityWeekView: ActivityWeekView) {
        val weekView = activityWeekView.binding.weekView as WeekView
        // The Calendar comes from getInstance at click time, so each tap works from the current
        // moment rather than a stored one.
        val instance: Calendar = Calendar.getInstance()
        weekView.a(
            s0_2.l0(instance),
            WeekViewDefaultStyle()
        )
    }

    private fun nextWeek(activityWeeklyAgenda: ActivityWeeklyAgenda) {
        val viewPager = activityWeeklyAgenda.binding.viewPager
        // There is no bound check. On the last page the pager's setCurrentItem clamps the index
        // past the end, so the view stays where it is.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1)
    }

    private fun backToGoalList(goalActivity: GoalActivity) {
        goalActivity.onBackPressedDispatcher.onBackPressed()
    }

    private fun showDetail(meetingViewHolder: MeetingAdapter.MeetingViewHolder) {
        val adapter = meetingViewHolder.bindingAdapter as MeetingAdapter
        // getAdapterPosition returns -1 (NO_POSITION) while the row is being removed or rebound,
        // so such clicks are ignored, as are clicks when no listener is set.
        if (adapter.onMeetingClickListener != null && meetingViewHolder.getAdapterPosition() > -1) {
            val listener = adapter.onMeetingClickListener
            val adapterPosition = meetingViewHolder.getAdapterPosition()
            // The listener is cast to ActivityMeeting, so any other listener type throws
            // ClassCastException here. selectedPosition is stored before the details screen is
            // launched through meetingLauncher.
            val activityMeeting = listener as ActivityMeeting
            activityMeeting.selectedPosition = adapterPosition
            val intent = Intent(activityMeeting, ActivityMeetingDetails::class.java)
                .putExtra("meeting_details", activityMeeting.meetings.get(adapterPosition))
            activityMeeting.meetingLauncher.launch(intent)
        }
    }

    private fun dismissDialog(baseEventDialog: BaseEventDialog) {
        baseEventDialog.dismiss()
    }

    private fun dismissDialog(eventDialog: EventDialog) {
        eventDialog.dismiss()
    }

    private fun appUpdate(inAppUpdateManager: InAppUpdateManager) {
        val appUpdateManager = inAppUpdateManager.appUpdateManager
        // completeUpdate is called only when a manager exists. In the Play in-app update flow it
        // installs a flexible update that has already downloaded.
        if (appUpdateManager != null) {
            appUpdateManager.completeUpdate()
        }
    }

    private fun backToCall(callSettingsActivity: CallSettingsActivity) {
        callSettingsActivity.finish()
    }

    private fun callBtn(callerActivity: CallerActivity) {
        // Any exception in this block shows toast_not_supported, whether it comes from the
        // analytics steps or from a device with no app for ACTION_DIAL. If analytics throws, the
        // dialer is never opened.
        try {
            val params = Bundle()
            params.putString("call_screen_call_click", "1")
            FirebaseAnalytics.getInstance(callerActivity)
                .a(params, "call_screen_call_icon")
            AnalyticsUtils.trackCallClick()
            // The intent has no tel: data, so the dialer opens with no number filled in.
            val intent = Intent(Intent.ACTION_DIAL)
            callerActivity.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                callerActivity,
                callerActivity.getString(R.string.toast_not_supported),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun nativeAdClick(nativeAd: NativeAd, v: View) {
        NativeAd.e(nativeAd, v)
    }

    private fun performClickOnAdView(selectView: SelectView) {
        SelectView.u(selectView)
    }

    private fun submitRatingManually(rateDialog: e_2) {
        d_2.a_2.a().h.m("negative")
        // dismissAllowingStateLoss still closes the dialog after the host has saved its state,
        // where dismiss would throw IllegalStateException.
        rateDialog.dismissAllowingStateLoss()
    }

    private fun relaunchPremiumHoliday(relaunchPremiumActivity: RelaunchPremiumActivity) {
        // Reached for code 27 and for every other code not listed in onClick.
        relaunchPremiumActivity.finish()
    }
}
