/*
 * Runs one of three click actions, chosen by the integer code given at construction, and casts the
 * three untyped slots to the types that action expects. Code 0 deselects a tag on the task edit
 * screen. Code 1 opens a delete confirmation dialog for an event row. Any other code checks a
 * reminder form and, if it passes, builds a Task and hands it to a background executor. Callers
 * must put the slot objects in the order each branch casts them, or a ClassCastException is thrown
 * when the click fires, not when the listener is built.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity

import app.reminders.EventListAdapter
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.ralrazo.reminder.event.businesscalendars.R
import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver
import com.ralrazo.reminder.event.businesscalendars.model.Event
import com.example.mycallstate.reminder.Task
import app.dialog.DeleteEventDialog
import java.util.concurrent.Executors
import app.view.CallControlsHolder

/**
 * Click listener whose action is chosen by [type]; [first], [second] and [third] hold the objects that action works on.
 */
class ActionClickListener(
    val type: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // The slot order is adapter, tag text, then row holder; the holder is used only to
                // reach the screen and the row's check icon.
                val tagAdapter = first as ActivityTaskEdit.TagAdapter
                val str = second as String
                val tagViewHolder = third as ActivityTaskEdit.TagAdapter.TagViewHolder
                // TagAdapter is an inner class; its rows are inflated from the task edit screen.
                val taskEdit = tagViewHolder.itemView.context as ActivityTaskEdit
                // This branch only deselects: a tag that is not in eventTypes is left as it is.
                // 8 is View.GONE.
                if (taskEdit.eventTypes.contains(str)) {
                    taskEdit.eventTypes.remove(str)
                    (tagViewHolder.binding.checkIcon as ImageView).visibility = 8
                }
            }

            1 -> {
                var eventListAdapter = first as EventListAdapter
                var event = second as Event
                var eventViewHolder = third as EventListAdapter.EventViewHolder
                // The dialog takes the adapter's activity as its host and two string resources as
                // title and message; the adapter, event and holder are passed on together with the
                // code 2.
                DeleteEventDialog(
                    eventListAdapter.activity,
                    eventListAdapter.activity.getString(R.string.delete_task),
                    eventListAdapter.activity.getString(R.string.delete_confirmation_task),
                    com.applovin.exoplayer2.a.v_2(
                        2,
                        eventListAdapter,
                        event,
                        eventViewHolder
                    )
                )
            }

            else -> {
                var setupFragmentReceiver = first as SetupFragmentReceiver
                var controls = second as CallControlsHolder
                var context = third as Context
                // All three checks always run, so every missing field gets its own toast: an empty
                // title and an empty hour give two toasts, and the save is skipped.
                var isClickable = true
                // This is an exact comparison with "", so a title of only spaces passes.
                if ((controls.reminderForm.titleInput as EditText).getText().toString() == "") {
                    setupFragmentReceiver.showToast(context.getString(R.string.toast_enter_valid_title))
                    isClickable = false
                }
                // Hour and minute are held as strings, and only the empty string counts as
                // missing.
                if (setupFragmentReceiver.hour == "") {
                    setupFragmentReceiver.showToast(context.getString(R.string.toast_enter_valid_hour))
                    isClickable = false
                }
                if (setupFragmentReceiver.minute == "") {
                    setupFragmentReceiver.showToast(context.getString(R.string.toast_enter_valid_minute))
                    isClickable = false
                }
                var dayWithTime = setupFragmentReceiver.dateLabel
                if (dayWithTime != "Today") {
                    if (dayWithTime != "Tomorrow") {
                    }
                }
                // The form is read again here, so the title saved is the text shown at the time of
                // the click.
                if (isClickable) {
                    var title = (controls.reminderForm.titleInput as EditText).getText().toString()
                    var description = setupFragmentReceiver.event.description
                    var dateLabel = setupFragmentReceiver.dateLabel
                    // No padding is added: hour "9" and minute "5" give "9:5".
                    var localTime = setupFragmentReceiver.hour + ":" + setupFragmentReceiver.minute
                    var task = Task(0, title, description, dateLabel, localTime)
                    // The save runs on a newly created single-thread executor rather than on the
                    // UI thread; the task, controls and context are passed along with the code 1.
                    Executors.newSingleThreadExecutor()
                        .execute(com.applovin.exoplayer2.h.e0_2(setupFragmentReceiver, task, controls, context, 1))
                }
            }
        }
    }
}
