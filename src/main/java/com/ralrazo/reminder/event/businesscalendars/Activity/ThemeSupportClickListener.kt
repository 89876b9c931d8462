/*
 * Handles settings clicks in ActivitySetting, where the action code chosen at construction picks
 * the behaviour. The codes are: going back, a call given the two support email strings, toggling
 * the widget switch and broadcasting a widget update, building and showing the theme picker
 * dialog, or a call given the settings config key. The theme dialog is built by hand. Its required
 * views are looked up one at a time and wrapped in a DialogThemeBinding, then the window is styled
 * and the dialog is wired to a four-column color grid. Selection, cancel and done are handled by
 * separate listener classes, and a missing view raises an exception that names it.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity

import app.reminders.ColorGridAdapter
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.reminder.event.businesscalendars.MyApplication
import com.ralrazo.reminder.event.businesscalendars.R
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences
import com.ralrazo.reminder.event.businesscalendars.widget.NewAppWidget
import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.util.h_2
import com.zipoapps.premiumhelper.util.w_2
import config.ConfigKeys
import databinding.DialogThemeBinding
import app.dialog.SafeDismissDialog
import app.dialog.ThemeDialogButtonListener
import app.dialog.ThemePickerCallback
import viewutils.ViewFinder

class ThemeSupportClickListener(val activity: ActivitySetting, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Going back through the dispatcher lets any registered back callbacks run before
                // the activity's default handling.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                h_2.e(
                    activity,
                    activity.getString(R.string.ph_support_email),
                    activity.getString(R.string.ph_support_email_vip)
                )
            }
            // Both branches flip the switch and then broadcast to NewAppWidget, so the widget
            // refreshes whichever way the switch moves.
            2 -> if (activity.binding.widgetSwitch.isChecked) {
                activity.binding.widgetSwitch.isChecked = false

                NewAppWidget.sendUpdateBroadcast(activity)
            } else {
                activity.binding.widgetSwitch.isChecked = true

                NewAppWidget.sendUpdateBroadcast(activity)
            }
            3 -> {
                // This callback is handed only to the done button's listener, which receives the
                // picked result.
                val settingDialogCallback: SettingDialogCallback = SettingDialogCallback(activity)

                val dialog =
                    SafeDismissDialog(activity)
                dialog.selectedColor = 0
                val dialogView = dialog.layoutInflater.inflate(R.layout.dialog_theme, null, false)
                // id of the view being looked up, reported when it is missing
                var missingId = R.id.actionCancel
                // Views are looked up in a fixed order; the first one not found leaves missingId
                // naming it, and control falls through to the exception at the end.
                val cancelView = ViewFinder.findChildViewById(R.id.actionCancel, dialogView) as TextView?
                if (cancelView != null) {
                    missingId = R.id.actionDone
                    val doneView: View? = ViewFinder.findChildViewById(R.id.actionDone, dialogView) as TextView?
                    if (doneView != null) {
                        missingId = R.id.rvTheme
                        val themeList = ViewFinder.findChildViewById(R.id.rvTheme, dialogView) as RecyclerView?
                        if (themeList != null) {
                            val root = dialogView as LinearLayout
                            dialog.binding = DialogThemeBinding(root, cancelView, doneView, themeList, 2)
                            dialog.window?.apply {
                                // The no-title feature has to be requested before setContentView,
                                // because Android rejects window features requested after content
                                // is set.
                                requestFeature(Window.FEATURE_NO_TITLE)
                                // The window background is made transparent, so only the inflated
                                // layout's own background is drawn.
                                setBackgroundDrawable(ColorDrawable(0))
                            }
                            dialog.setContentView(root)

                            // The layout is set after setContentView so the dialog spans the full
                            // width and wraps its content height.
                            dialog.window?.apply {
                                setLayout(
                                    WindowManager.LayoutParams.MATCH_PARENT,
                                    WindowManager.LayoutParams.WRAP_CONTENT
                                )
                                setGravity(Gravity.CENTER)
                            }
                            // The dialog is not cancelable, so back presses and outside touches do
                            // not dismiss it; only the cancel and done buttons close it.
                            dialog.setCancelable(false)

                            // The done button is tinted with the color from
                            // MyApplication.getRainbowColor, which requires that the application
                            // instance is set.
                            doneView.backgroundTintList = ColorStateList.valueOf(
                                MyApplication.instance!!.getRainbowColor(
                                    activity
                                )
                            )

                            // The stored theme value is passed to the adapter as selectedIndex, so
                            // it is treated as a position in the colors array.
                            dialog.selectedColor = AppPreferences.getThemeColor(activity)
                            val typedArray =
                                activity.resources.obtainTypedArray(R.array.rainbow_text)

                            // The array is sized from the rainbow_text resource, and any entry
                            // that is not a color reads as 0.
                            val colors = IntArray(typedArray.length())

                            for (k in 0 until typedArray.length()) {
                                colors[k] = typedArray.getColor(k, 0)
                            }
                            (dialog.binding.recyclerView as RecyclerView).layoutManager =
                                androidx.recyclerview.widget.GridLayoutManager(activity, 4)

                            (dialog.binding.recyclerView as RecyclerView).adapter = ColorGridAdapter().also {
                                it.colors = colors
                                it.selectedIndex = dialog.selectedColor

                                // Taps on grid cells go to ThemePickerCallback, which holds the
                                // same dialog.
                                it.listener = ThemePickerCallback(dialog)
                            }
                            dialog.binding.actionCancel.setOnClickListener(SwitchClickListener(14, dialog, activity))
                            // The done listener gets the same colors array that backs the grid,
                            // along with the callback and activity.
                            dialog.binding.actionDone.setOnClickListener(
                                ThemeDialogButtonListener(
                                    dialog,
                                    settingDialogCallback,
                                    colors,
                                    activity
                                )
                            )

                            dialog.show()
                            // Returning here skips the exception, which is thrown only when a
                            // required view was not found.
                            return
                        }
                    }
                }
                // getResourceName turns the missing id into its full resource name for the
                // message.
                throw NullPointerException(
                    "Missing required view with ID: " + dialogView.resources.getResourceName(missingId)
                )
            }
            else -> {
                w_2.o(
                    activity,
                    d_2.C.a().i.h(ConfigKeys.SETTINGS_KEY)
                )
            }
        }
    }
}
