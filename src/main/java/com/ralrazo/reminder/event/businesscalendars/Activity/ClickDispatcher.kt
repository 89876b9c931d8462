/*
 * Routes clicks from many screens, dialogs and list holders through one View.OnClickListener. Each
 * instance pairs a target object with an integer action code, and onClick switches on that code,
 * casts target to the type that branch expects and runs its handling. Most branches only close,
 * finish or go back on the target; others clear a field, open a map, start another screen with
 * extras, save a preference or return a result. The code and the target's type must match, since a
 * mismatched cast throws ClassCastException. Any code outside 0 to 28, negatives included, treats
 * target as a date picker popup.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity

import app.reminders.EventListAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.content.edit
import com.ralrazo.reminder.event.businesscalendars.MyApplication
import com.ralrazo.reminder.event.businesscalendars.R
import com.ralrazo.reminder.event.businesscalendars.model.AddPeople
import com.ralrazo.reminder.event.businesscalendars.model.Event
import com.ralrazo.reminder.event.businesscalendars.model.Header
import com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsUtils
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer
import com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils
import com.example.mycallstate.activity.CallerActivity
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import coroutines.CoroutineLauncher
import app.dialog.ActionDialog
import app.dialog.CategoryDialog
import app.dialog.EditEventDialog
import app.dialog.EventDialog
import app.dialog.ReminderSelectDialog
import io.ixsalix.wheelview.view.DatePickerPopUpWindow
import permissions.PermissionRequest
import java.util.Collections

/**
 * Shared click listener; [action] selects which handler runs on [target].
 */
class ClickDispatcher(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    /**
     * The dispatcher holds only its two constructor values, so each click depends only on the
     * action code and the target's current state.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The bare cast checks the type and smart-casts target for the rest of the branch.
                // Clearing the text resets the search, and the icons swap so the clear button
                // hides and the search icon returns.
                target as ActivityAddHoliday
                (target.binding.searchEditText as EditText).setText("")
                target.binding.clearButton.visibility = View.GONE
                target.binding.searchIcon.visibility = View.VISIBLE
            }

            1 -> {
                target as ActivityAllEvents
                // Going through the back dispatcher rather than finish() lets any registered back
                // callbacks run first.
                target.onBackPressedDispatcher.onBackPressed()
            }

            2 -> {
                target as ActivityAllReminder
                target.onBackPressedDispatcher.onBackPressed()
            }

            3 -> {
                target as ActivityEventDetails
                // The coordinate pair is added only when both values are non-zero. For example,
                // latitude 48.85 with longitude 0.0 counts as missing, so only the encoded
                // location text is sent.
                val uri = if (target.event.latitude != 0.0 && target.event.longitude != 0.0) {
                    "http://maps.google.com/maps?q=" +
                            Uri.encode(target.event.location) +
                            "&loc:" +
                            target.event.latitude +
                            "," +
                            target.event.longitude
                } else {
                    "http://maps.google.co.in/maps?q=" + Uri.encode(target.event.location)
                }
                AnalyticsUtils.logScreenView()
                // ACTION_VIEW leaves it to whichever installed app handles the map link.
                target.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            }

            4 -> {
                target as ActivityIntro
                target.finishIntro()
            }

            5 -> {
                target as ActivityMonthViewNew
                target.onBackPressedDispatcher.onBackPressed()
            }

            6 -> {
                target as ActivityNotificationSetting
                target.finish()
            }

            7 -> {
                target as ActivityPermission
                AnalyticsUtils.logScreenView()
                // Permissions and callback are set before start(), so the request covers
                // READ_PHONE_STATE and reports to a listener built around this activity.
                val monitor = PermissionRequest.of(target)
                monitor.permissions =
                    Collections.singletonList("android.permission.READ_PHONE_STATE")
                monitor.callback = androidx.lifecycle.x_2(PermissionStateListener(target))
                monitor.start()
            }

            8 -> {
                target as ActivityPrivacy
                // Nothing happens unless consent is checked. The privacy flag is saved first, then
                // the intro flag picks the next screen.
                if ((target.binding.consentCheckBox as CheckBox).isChecked) {
                    MyApplication.instance.appContext.getSharedPreferences(
                        "com.ralrazo.reminder.event.businesscalendars",
                        Context.MODE_PRIVATE
                    )
                        .edit {
                            // The core-ktx edit block applies the change without blocking. The
                            // read below uses a different key in the same file.
                            this.putBoolean("ShowPrivacyScreen", true)
                        }
                    val isShowIntroScreen = MyApplication.instance.appContext.getSharedPreferences(
                        "com.ralrazo.reminder.event.businesscalendars",
                        Context.MODE_PRIVATE
                    )
                        .getBoolean("ShowIntroScreen", false)
                    // A false or absent ShowIntroScreen opens ActivityIntro. When it is true,
                    // ActivityHome opens with both first-run extras if permissions are held, and
                    // ActivityPermission opens otherwise.
                    if (isShowIntroScreen) {
                        if (DialogUtils.hasPermissions(target)) {
                            val intent = Intent(target, ActivityHome::class.java)
                            intent.putExtra("isFirstTime", true)
                            intent.putExtra("isStart", true)
                            target.startActivity(intent)
                        } else {
                            target.startActivity(Intent(target, ActivityPermission::class.java))
                        }
                    } else {
                        target.startActivity(Intent(target, ActivityIntro::class.java))
                    }
                }
            }

            9 -> {
                target as ActivitySearchLocation
                // The search field is the input of the screen's ItemMap binding.
                (target.binding.typeOrInput as EditText).setText("")
            }

            10 -> {
                target as ActivitySelectGoal
                target.openGoalActivity("Eat Healthy")
            }

            11 -> {
                target as ActivitySelectGoalActivity
                target.onBackPressedDispatcher.onBackPressed()
            }

            12 -> {
                target as ActivitySelectWeekView
                // The same value 2 is set on the screen, saved, then applied, and only after all
                // three does the screen go back.
                target.updateWeekSelection(2)
                AppPreferences.setWeekViewType(target, 2)
                AppPreferences.applyWeekViewType(target)
                target.onBackPressedDispatcher.onBackPressed()
            }

            13 -> {
                target as ActivityTaskDetails
                ClickDebouncer.debounceClick(view)
                // The edit screen opens only while this activity is alive. A click that arrives
                // during finishing or after destruction does nothing.
                if (!target.isFinishing && !target.isDestroyed) {
                    val event: Event = target.event
                    // This static host must be set before the edit screen starts, so that
                    // screen can report changes back to this one.
                    ActivityTaskEdit.detailsHost = TaskDetailsEditListener(target)
                    val intent = Intent(target, ActivityTaskEdit::class.java)
                    // The edit screen receives empty date and time strings, origin code 1 and the
                    // current event.
                    intent.putExtra("selectDate", "")
                    intent.putExtra("selectTime", "")
                    intent.putExtra("from", 1)
                    intent.putExtra("event_details", event)
                    target.startActivity(intent)
                }
            }

            14 -> {
                target as ActivityWeekView
                target.finish()
            }

            15 -> {
                target as ActivityWeeklyAgenda
                // Steps the pager one page back from its current page, for example from 5 to 4.
                target.binding.weekPager.currentItem = target.binding.weekPager.currentItem - 1
            }

            16 -> {
                target as AddPeopleActivity
                val email = target.binding.emailEditText.text.toString()
                // An empty field skips adding and goes straight to closing with the existing list.
                // A non-empty entry must pass the check below; if it fails, a snackbar shows and
                // the handler returns without closing.
                if (!TextUtils.isEmpty(email)) {
                    if (!androidx.activity.s0_2.R(email)) {
                        Snackbar.make(
                            target.binding.rootLayout,
                            target.getString(R.string.error_of_add_people),
                            Snackbar.LENGTH_SHORT
                        ).show()
                        return
                    }
                    val people = AddPeople()
                    people.setEmailId(email)
                    people.setName(email)
                    target.addPeople(people)
                }
                // The keyboard is hidden only when it is accepting text and some view currently
                // holds focus.
                if ((target.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).isAcceptingText) {
                    val currentFocus = target.currentFocus
                    if (currentFocus != null) {
                        (target.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    }
                }
                val intent = Intent()
                // The whole people list goes back as JSON under addPeopleList with RESULT_OK,
                // including any entry just added.
                intent.putExtra("addPeopleList", Gson().toJson(target.people))
                target.setResult(Activity.RESULT_OK, intent)
                target.finish()
            }

            17 -> {
                target as EventListAdapter.HeaderViewHolder
                // The holder is an inner class of the adapter that binds it.
                val outer = target.bindingAdapter as EventListAdapter
                val listener = outer.listener
                // adapterPosition is -1 while the holder has no bound position, so this guard
                // skips such clicks. A missing listener also skips them.
                if (listener != null && target.adapterPosition > -1) {
                    target.adapterPosition
                    val header = outer.items[target.adapterPosition] as Header
                    listener.onDismiss()
                }
            }

            18 -> {
                target as CategoryDialog
                // Toggles the form. When it is visible, collapse() handles hiding it; otherwise
                // the icon is set to the add drawable and the form is shown.
                if (target.binding.formLayout.visibility == View.VISIBLE) {
                    target.collapse()
                } else {
                    target.binding.toggleIcon.setImageResource(R.drawable.ic_add)
                    target.binding.formLayout.visibility = View.VISIBLE
                }
            }

            19 -> {
                target as EditEventDialog
                target.dismiss()
            }

            20 -> {
                target as EventDialog
                target.dismiss()
            }

            21 -> {
                target as ReminderSelectDialog
                target.dismiss()
            }

            22 -> {
                target as ActionDialog
                target.dismiss()
            }

            23 -> {
                target as CallerActivity
                // Starting settings and finishing are wrapped, so any exception is printed instead
                // of ending the click with a crash.
                try {
                    target.startActivity(
                        Intent(target, ActivitySetting::class.java)
                            .putExtra("fromCaller", "caller_icon_click")
                    )
                    target.finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            24 -> {
                target as com.google.android.material.textfield.e_2
                val editText = target.e
                // With no field present the click does nothing. Otherwise the text is cleared in
                // place, and q() runs only after that.
                if (editText != null) {
                    val text = editText.text
                    text?.clear()
                    target.q()
                }
            }

            // Hands both the activity and the clicked view to a static handler.
            25 -> IntegrationInspectorActivity.d(target as IntegrationInspectorActivity, view)

            26 -> {
                target as RateBarDialog
                // dismissAllowingStateLoss closes the dialog even after its state was saved, where
                // dismiss would throw.
                target.dismissAllowingStateLoss()
            }

            27 -> {
                target as com.zipoapps.premiumhelper.ui.rate.e_2
                val arguments = target.arguments
                // isRelaunch is true only when arguments exist and arg_rate_source equals
                // relaunch; missing arguments give false.
                val isRelaunch = arguments?.getString("arg_rate_source", null) == "relaunch"
                val activity = target.requireActivity()
                // The launch receives the hosting activity and the relaunch flag computed above.
                CoroutineLauncher.launch(
                    androidx.activity.s0_2.C(activity),
                    null,
                    null,
                    com.zipoapps.premiumhelper.util.x_2(activity, null, isRelaunch),
                    3
                )
                com.zipoapps.premiumhelper.d_2.a_2.a().h.m("positive")
                val premiumHelper = com.zipoapps.premiumhelper.d_2.a_2.a()
                // The positive rating is recorded twice, once as a string value and once as a
                // named event with no bundles, before the dialog closes.
                premiumHelper.j.q("Rate_us_positive", *arrayOf<Bundle>())
                target.d = true
                target.dismissAllowingStateLoss()
            }

            28 -> {
                target as StartLikeProActivity
                target.s()
            }

            else -> (target as DatePickerPopUpWindow).onButtonClick(view)
        }
    }
}
