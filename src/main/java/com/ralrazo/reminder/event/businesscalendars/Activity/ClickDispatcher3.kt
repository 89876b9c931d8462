/*
 * Handles clicks for many screens through one listener, where the integer code picks a branch and
 * each branch casts first and second to the activity, adapter, dialog or list it needs. The
 * secondary constructor fixes code 3 and swaps the argument order, so first is the sub-task
 * adapter and second is its list. The branches open repeat pickers, add categories and sub-tasks,
 * filter event lists down to items with no start time, open location settings, switch location
 * tabs, show item menus and detail screens, open date-time pickers and start a premium offer. If
 * an object's type does not match its code, the cast fails only when the click fires.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity

import app.reminders.EventListAdapter
import app.reminders.EventListAdapter3
import app.reminders.EventUpdateCallback
import app.reminders.ReminderAdapter
import app.reminders.ReminderMenuListener
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterAutoCompleteSearch
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterSubTask
import com.ralrazo.reminder.event.businesscalendars.R
import com.ralrazo.reminder.event.businesscalendars.model.Event
import com.ralrazo.reminder.event.businesscalendars.model.SearchPlaces
import com.ralrazo.reminder.event.businesscalendars.model.SubTask
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer
import com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import app.dialog.CategoryDialog
import app.dialog.ReminderListDialog
import app.dialog.EditEventDialog
import app.dialog.EventDeleteCallback
import app.dialog.EventDialog
import app.dialog.EventDialogTimeListener
import java.util.ArrayList
import java.util.Arrays

/**
 * Click listener whose action is chosen by [type]; [first] and [second] hold the objects that action works on.
 */
class ClickDispatcher3(
    val type: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {

    /**
     * Callers pass the list first and the adapter second, but they are stored the other way round
     * to match what branch 3 casts.
     */
    constructor(subTasks: ArrayList<*>, adapter: AdapterSubTask) : this(3, adapter, subTasks)

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                var activityAddNewEvent = this.first as ActivityAddNewEvent
                var repeatOptions = this.second as ArrayList<String>
                // The keyboard is hidden and the view debounced before the repeat picker opens;
                // the picker receives the options and the current repeatRule, and
                // RepeatSelectedListener receives the choice.
                activityAddNewEvent.hideKeyboard()
                ClickDebouncer.debounceClick(view)
                ReminderListDialog(
                    activityAddNewEvent,
                    activityAddNewEvent.getString(R.string.repeat_event),
                    repeatOptions,
                    activityAddNewEvent.repeatRule,
                    RepeatSelectedListener(activityAddNewEvent)
                )
            }

            1 -> {
                var activityAddNewEvent = this.first as ActivityAddNewEvent
                val dialog = this.second as Dialog
                val categories = activityAddNewEvent.categories
                val categoryInput = dialog.findViewById<EditText>(R.id.categoryText)!!
                // The trim drops every character at or below a space, so input such as "  \t"
                // counts as empty; the toast is shown and the dialog stays open.
                if (categoryInput.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Toast.makeText(activityAddNewEvent, activityAddNewEvent.getString(R.string.enter_category_name), Toast.LENGTH_SHORT).show()
                } else {
                    try {
                        // The trimmed name is added first, then saved, then reported to the
                        // adapter at its last index, so the stored list and the displayed list
                        // both contain the new entry before the scroll.
                        categories.add(categoryInput.text.toString().trim { it <= ' ' })
                        AppPreferences.saveEventCategories(activityAddNewEvent, categories)
                        val adapter = activityAddNewEvent.categoryAdapter
                        adapter.notifyItemInserted(adapter.categories.size - 1)
                        activityAddNewEvent.binding.categoryList.scrollToPosition(categories.size - 1)
                        // The dialog closes only after every step above succeeds. Any exception
                        // shows the same toast and leaves the dialog open for another try.
                        dialog.dismiss()
                    } catch (e: java.lang.Exception) {
                        Toast.makeText(activityAddNewEvent, activityAddNewEvent.getString(R.string.enter_category_name), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            2 -> {
                var activityAllEvents = this.first as ActivityAllEvents
                var bottomSheetDialog = this.second as BottomSheetDialog
                // The filter type and tab are set before the list is rebuilt, and displayedEvents
                // is replaced, which drops the previous filter's results.
                activityAllEvents.lastFilterType = 1
                activityAllEvents.selectTab(1)
                activityAllEvents.displayedEvents = ArrayList()
                val eventList = activityAllEvents.events
                if (eventList != null && !eventList.isEmpty()) {
                    // Only events whose eventStartTime is 0 are kept. Start times 0, 1700 and 0
                    // keep the first and third events. A null or empty events list leaves
                    // displayedEvents empty.
                    for (index in activityAllEvents.events.indices) {
                        val event = activityAllEvents.events[index]
                        // An exception on one event skips only that event; the loop continues.
                        try {
                            if (event.eventStartTime == 0L) {
                                activityAllEvents.displayedEvents.add(event)
                            }
                        } catch (e2: java.lang.Exception) {
                        }
                    }
                }
                // The runnable built from the activity and code 13 is posted to the UI thread, and
                // the bottom sheet is dismissed after it is posted.
                activityAllEvents.runOnUiThread(
                    androidx.activity.k_2(
                        activityAllEvents,
                        13
                    )
                )
                bottomSheetDialog.dismiss()
            }

            3 -> {
                var subTasks = this.second as ArrayList<SubTask?>
                var subTaskAdapter = this.first as AdapterSubTask
                // This appends a blank, unchecked row to the shared list, then notifies the
                // insertion and refreshes the previous row.
                val subTask = SubTask()
                subTask.name = ""
                subTask.isChecked = false
                subTasks.add(subTask)
                // The new row is always at the end. Growing to 3 rows reports an insertion at 2
                // and refreshes row 1; with a single row there is no earlier row to refresh.
                subTaskAdapter.notifyItemInserted(subTasks.size - 1)
                if (subTasks.size > 1) {
                    subTaskAdapter.notifyItemChanged(subTasks.size - 2)
                }
            }

            4 -> {
                var activityHome = this.first as ActivityHome
                val alertDialog = this.second as AlertDialog
                // The permission request is made before the prompt closes.
                activityHome.requestCalendarPermissions()
                alertDialog.dismiss()
            }

            5 -> {
                var activityLocation = this.first as ActivityLocation
                val dialog = this.second as Dialog
                // The system location settings screen opens through the activity's result
                // launcher, so the outcome comes back to that launcher's callback; the prompt is
                // dismissed right after launching.
                activityLocation.permissionLauncher.launch(
                    Intent(
                        "android.settings.LOCATION_SOURCE_SETTINGS"
                    )
                )
                dialog.dismiss()
            }

            6 -> {
                var activityLocation = this.first as ActivityLocation
                val horizontalScrollView = this.second as HorizontalScrollView
                // 17 = View.FOCUS_LEFT
                horizontalScrollView.fullScroll(17)
                // If locationType is already 3, only tabHotel's tint is reset to gray_2. Otherwise
                // 3 is stored first and then applied through selectLocationType(3).
                if (activityLocation.locationType == 3) {
                    ViewCompat.setBackgroundTintList(
                        activityLocation.tabHotel,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                activityLocation,
                                R.color.gray_2
                            )
                        )
                    )
                } else {
                    activityLocation.locationType = 3
                    activityLocation.selectLocationType(3)
                }
            }

            7 -> {
                var activitySearch = this.first as ActivitySearch
                var bottomSheetDialog = this.second as BottomSheetDialog
                // This works like code 2, but for the search screen. An item that is not an Event
                // fails the cast, which is caught and printed, so only Events with a start time of
                // 0 end up in searchResults.
                activitySearch.lastPosition = 1
                activitySearch.setSelectedTab(1)
                activitySearch.searchResults = ArrayList()
                for (i in activitySearch.listItems.indices) {
                    val event = activitySearch.listItems.get(i)
                    try {
                        if ((event as Event).eventStartTime == 0L) {
                            activitySearch.searchResults.add(event)
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
                // The reload is posted to the UI thread before the bottom sheet is dismissed.
                activitySearch.runOnUiThread(SearchReloadRunnable(activitySearch))
                bottomSheetDialog.dismiss()
            }

            8 -> {
                var activitySearchLocation = this.first as ActivitySearchLocation
                val dialog = this.second as Dialog
                // This works like code 5, but goes through the search screen's settingsLauncher.
                activitySearchLocation.settingsLauncher.launch(
                    Intent(
                        "android.settings.LOCATION_SOURCE_SETTINGS"
                    )
                )
                dialog.dismiss()
            }

            9 -> {
                val activityTaskEdit = this.first as ActivityTaskEdit
                val repeatOptions = this.second as ArrayList<String?>
                // Focus is cleared from taskInput and the keyboard hidden before the debounce and
                // picker; RepeatListener receives the choice, and the current repeatRule is passed
                // in.
                activityTaskEdit.binding.taskInput.clearFocus()
                DialogUtils.hideKeyboard(activityTaskEdit)
                ClickDebouncer.debounceClick(view)
                ReminderListDialog(
                    activityTaskEdit,
                    activityTaskEdit.getString(R.string.repeat_event),
                    repeatOptions,
                    activityTaskEdit.repeatRule,
                    RepeatListener(activityTaskEdit)
                )
            }

            10 -> {
                var activityTaskEdit = first as ActivityTaskEdit
                val dialog = this.second as Dialog
                val editText = dialog.findViewById<EditText?>(R.id.categoryText) as EditText?
                if (editText!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Toast.makeText(
                        activityTaskEdit,
                        activityTaskEdit.getString(R.string.enter_category_name),
                        0
                    ).show()
                } else {
                    try {
                        activityTaskEdit.tags.add(editText.getText().toString().trim { it <= ' ' })
                        AppPreferences.saveTaskCategories(activityTaskEdit, activityTaskEdit.tags)
                        val adapter =
                            activityTaskEdit.tagAdapter
                        adapter.notifyItemInserted(adapter.tags.size - 1)
                        activityTaskEdit.binding.categoryList.scrollToPosition(activityTaskEdit.tags.size - 1)
                        // The dialog closes only on success. A failure prints the stack trace and
                        // shows the toast while keeping the dialog open.
                        dialog.dismiss()
                    } catch (e3: java.lang.Exception) {
                        e3.printStackTrace()
                        Toast.makeText(
                            activityTaskEdit,
                            activityTaskEdit.getString(R.string.enter_category_name),
                            0
                        ).show()
                    }
                }
            }

            11 -> {
                var reminderAdapter = first as ReminderAdapter
                var event = this.second as Event
                // The popup is anchored to the clicked view; menu item clicks go to a
                // ReminderMenuListener that holds the adapter and this row's event.
                val popupMenu = PopupMenu(reminderAdapter.activity, view)
                popupMenu.menuInflater.inflate(R.menu.menu_reminder, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener(
                    ReminderMenuListener(
                        reminderAdapter,
                        event
                    )
                )
                popupMenu.show()
            }

            12 -> {
                var eventListAdapter = first as EventListAdapter
                var eventViewHolder = this.second as EventListAdapter.EventViewHolder
                // adapterPosition is -1 when the holder is not bound to a row, so this check
                // protects the index. Rows that are not Events do nothing.
                if (eventViewHolder.adapterPosition > -1 && eventListAdapter.items[eventViewHolder.adapterPosition] is Event) {
                    val event =
                        eventListAdapter.items[eventViewHolder.adapterPosition] as Event
                    EditEventDialog(
                        eventListAdapter.activity,
                        event,
                        EventUpdateCallback(
                            eventViewHolder,
                            eventListAdapter
                        )
                    )
                }
            }

            13 -> {
                var adapterAutoCompleteSearch = first as AdapterAutoCompleteSearch
                var predictions = this.second as SearchPlaces.Predictions
                // The adapter's listener must be an ActivitySearchLocation. The suggestion list is
                // hidden (8 is View.GONE) before any fetch starts.
                val activitySearchLocation = adapterAutoCompleteSearch.listener as ActivitySearchLocation
                (activitySearchLocation.binding.recyclerView as RecyclerView).visibility = 8
                // A request, asking for ID, NAME, ADDRESS and LAT_LNG, is built only when the
                // prediction has a place_id. Without one, nothing is fetched and the list stays
                // hidden.
                var fetchPlaceRequest: FetchPlaceRequest? = null
                if (predictions.place_id != null) {
                    fetchPlaceRequest = FetchPlaceRequest.builder(
                        predictions.place_id, Arrays.asList<Place.Field?>(
                            Place.Field.ID,
                            Place.Field.NAME,
                            Place.Field.ADDRESS,
                            Place.Field.LAT_LNG
                        )
                    ).build()
                }
                if (fetchPlaceRequest != null) {
                    // A successful fetch goes to PlaceFetchSuccessListener together with the
                    // chosen prediction; a failure goes to PrintFailureListener.
                    activitySearchLocation.placesClient.fetchPlace(fetchPlaceRequest)
                        .addOnSuccessListener(
                            PlaceFetchSuccessListener(
                                activitySearchLocation,
                                predictions
                            )
                        )
                        .addOnFailureListener(PrintFailureListener())
                }
            }

            14 -> {
                var eventListAdapter = first as EventListAdapter3
                var viewHolder = this.second as EventListAdapter3.EventViewHolder
                // With no task listener set, the click is ignored.
                if (eventListAdapter.taskListener == null) {
                    return
                }
                if (viewHolder.adapterPosition > -1 && eventListAdapter.items[viewHolder.adapterPosition] is Event) {
                    val taskListener = eventListAdapter.taskListener
                    viewHolder.adapterPosition
                    val event = eventListAdapter.items[viewHolder.adapterPosition] as Event
                    // The listener is assumed to be an AllTasksListener; any other implementation
                    // fails this cast.
                    val allTasksListener = taskListener as AllTasksListener
                    val activityAllTasks = allTasksListener.activity
                    // Nothing is launched from an activity that is finishing or destroyed.
                    if (activityAllTasks.isFinishing || activityAllTasks.isDestroyed) {
                        return
                    }
                    // The event travels as the "event_details" extra, which means putExtra accepts
                    // Event as a Serializable or Parcelable value.
                    activityAllTasks.startActivity(
                        Intent(
                            activityAllTasks,
                            ActivityTaskDetails::class.java
                        ).putExtra("event_details", event)
                    )
                }
            }

            15 -> {
                var adapterSubTask = first as AdapterSubTask
                var subTaskViewHolder = this.second as AdapterSubTask.SubTaskViewHolder
                // Without adapterBinding, the click does nothing. Otherwise the row's EditText
                // loses focus before onItemRemoved receives the holder's current position.
                if (adapterSubTask.adapterBinding != null) {
                    (subTaskViewHolder.binding.addOrStackTrace as EditText).clearFocus()
                    adapterSubTask.adapterBinding.onItemRemoved(subTaskViewHolder.adapterPosition)
                }
            }

            16 -> {
                // This works like code 10, but the name goes into the CategoryDialog's own list
                // and is saved as task categories through its activity.
                var categoryDialog = first as CategoryDialog
                var dialog = this.second as Dialog
                val editText =
                    dialog.findViewById<EditText?>(R.id.categoryText) as EditText?
                if (editText!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Toast.makeText(
                        categoryDialog.activity,
                        categoryDialog.getString(R.string.enter_category_name),
                        0
                    ).show()
                } else {
                    try {
                        categoryDialog.categories.add(
                            editText.getText().toString().trim { it <= ' ' })
                        AppPreferences.saveTaskCategories(
                            categoryDialog.activity,
                            categoryDialog.categories
                        )
                        val adapter = categoryDialog.adapter
                        adapter.notifyItemInserted(adapter.categories.size - 1)
                        categoryDialog.binding.categoryList.scrollToPosition(categoryDialog.categories.size - 1)
                        dialog.dismiss()
                    } catch (e4: java.lang.Exception) {
                        e4.printStackTrace()
                        Toast.makeText(
                            categoryDialog.activity,
                            categoryDialog.getString(R.string.enter_category_name),
                            0
                        ).show()
                    }
                }
            }

            17 -> {
                var editEventDialog = first as EditEventDialog
                var activity = this.second as Activity
                // The click is debounced, and the date-time picker starts from the dialog's
                // startTime; EventDeleteCallback receives the picked value together with the
                // dialog and activity.
                ClickDebouncer.debounceClick(view)
                DialogUtils.showDateTimePicker(
                    activity,
                    editEventDialog.startTime,
                    EventDeleteCallback(
                        editEventDialog,
                        activity
                    )
                )
            }

            18 -> {
                var eventDialog = first as EventDialog
                var activity = this.second as Activity
                ClickDebouncer.debounceClick(view)
                // This works like code 17, but the picker starts from selectedTime, and
                // EventDialogTimeListener receives the result.
                DialogUtils.showDateTimePicker(
                    activity,
                    eventDialog.selectedTime,
                    EventDialogTimeListener(
                        eventDialog,
                        activity
                    )
                )
            }

            19 -> {
                var eventDialog = first as EventDialog
                var confirmListener = this.second as EventDialog.ReminderConfirmListener
                // The dialog is dismissed first. selectedDate and selectedTime are then read from
                // the dialog object, which still holds them after dismissal.
                eventDialog.dismiss()
                confirmListener.onDateTimeSelected(
                    eventDialog.selectedDate,
                    eventDialog.selectedTime
                )
            }

            else -> {
                // Every code not matched above lands here, including negative codes and codes over
                // 19, so such a listener must carry a StartLikeProActivity and its helper.
                val startLikeProActivity = first as StartLikeProActivity
                val premiumHelper = this.second as com.zipoapps.premiumhelper.d_2
                val offer = startLikeProActivity.c
                // When the activity's c is null, the click does nothing.
                if (offer != null) {
                    // The branch depends on isDebugMode together with an empty offer.a().
                    // Otherwise j.m receives "onboarding" and offer.a(), and a coroutine is
                    // launched with StartLikeProActivity.a(...).
                    if (premiumHelper.i.b.isDebugMode && offer.a().length == 0) {
                        startLikeProActivity.s()
                    } else {
                        premiumHelper.j.m(
                            "onboarding",
                            offer.a()
                        )
                        coroutines.CoroutineLauncher.launch(
                            androidx.activity.s0_2.C(startLikeProActivity),
                            null,
                            null,
                            StartLikeProActivity.a(
                                premiumHelper,
                                startLikeProActivity,
                                offer,
                                null
                            ),
                            3
                        )
                    }
                }
            }
        }
    }
}
