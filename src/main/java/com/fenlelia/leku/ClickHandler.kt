/*
 * Routes clicks for several unrelated screens, dialogs and adapters through one listener type. The
 * integer given at construction picks a branch, and that branch casts the two stored objects to
 * the types it expects, so a mismatched pair fails with a ClassCastException only when the view is
 * clicked. Filter branches rebuild a list owned by the activity, post a runnable to the UI thread
 * to redraw it, and dismiss the bottom sheet that offered the filter. Adapter branches read the
 * holder's current adapter position and notify the adapter. Dialog branches debounce the view and
 * open an ActionDialog.
 */
package com.fenlelia.leku

import android.app.Activity
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView

import androidx.core.content.ContextCompat

import com.ralrazo.reminder.event.businesscalendars.R
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAllEvents
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityLocation
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySearch
import com.ralrazo.reminder.event.businesscalendars.Activity.SearchRefreshRunnable
import com.ralrazo.reminder.event.businesscalendars.Activity.AllEventsGroupingRunnable
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterCompleteSubTask
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterSubTask
import com.ralrazo.reminder.event.businesscalendars.model.Event
import com.ralrazo.reminder.event.businesscalendars.model.NationalHoliday
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton

import app.reminders.EventListAdapter
import app.reminders.HolidayAdapter

import app.dialog.ActionDialog
import app.dialog.BaseEventDialog
import app.dialog.BaseEventDialogDescriptionListener
import app.dialog.EventDialog
import app.dialog.PreferenceCallback

import ads.AdFragment

// Shared click listener; [kind] selects which handler runs on [target] and [argument].
class ClickHandler(kind: Int, target: Any, argument: Any) : View.OnClickListener {
    /**
     * Values 0 to 10 each have a branch; any other value falls through to the ad-close branch.
     */
    val kind: Int
    /**
     * Object whose state the branch changes; its required type depends on kind.
     */
    val target: Any
    /**
     * Companion object the branch needs, such as the dialog to dismiss or the view holder to read;
     * also cast per kind.
     */
    val argument: Any

    init {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    override fun onClick(v: View) {
        when (kind) {
            // Kind 0 passes the FAB as well as the clicked view to the picker's static handler.
            0 -> LocationPickerActivity.onFloatingActionButtonClick(
                target as LocationPickerActivity,
                argument as FloatingActionButton,
                v
            )
            1 -> {
                val activityAllEvents = target as ActivityAllEvents
                val mTypeDialog = argument as BottomSheetDialog
                // Resets to tab 0, then rebuilds displayedEvents so it holds only birthday events.
                activityAllEvents.lastFilterType = 0
                activityAllEvents.selectTab(activityAllEvents.lastFilterType)
                activityAllEvents.displayedEvents = ArrayList<Event>()
                if(activityAllEvents.events != null && !activityAllEvents.events.isEmpty()){
                    for (event in activityAllEvents.events){
                        try {
                            var eventTypes = event.eventType;
                            // A null type list is treated as empty, so only the birthday flag
                            // decides.
                            if(eventTypes == null) eventTypes = ArrayList()
                            // An event is kept if its birthday flag is set or its type list
                            // contains the localized birthday title.
                            if(event.isBirthday || eventTypes.contains(activityAllEvents.getString(R.string.title_birthday))){
                                activityAllEvents.displayedEvents.add(event)
                            }
                        } catch (e: Exception){

                        }
                    }
                }
                // The redraw is posted only after the list is complete, and the filter sheet is
                // then dismissed.
                activityAllEvents.runOnUiThread(AllEventsGroupingRunnable(activityAllEvents, 1))
                mTypeDialog.dismiss()
            }
            2 -> {
                val activityLocation = target as ActivityLocation
                val hlayout = argument as HorizontalScrollView
                // The tab strip scrolls back to its left edge on every click, whatever the current
                // type.
                hlayout.fullScroll(View.FOCUS_LEFT)
                // If type 2 is already selected, only the office tab's tint is set to gray.
                // Otherwise the type changes and selectLocationType updates the tabs.
                if (activityLocation.locationType == 2) {
                    activityLocation.tabOffice.setBackgroundTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                activityLocation, R.color.gray_2
                            )
                        )
                    )
                } else {
                    activityLocation.locationType = 2
                    activityLocation.selectLocationType(activityLocation.locationType)
                }
            }
            3 -> {
                val activityLocation = target as ActivityLocation
                val bottomSheetDialog = argument as BottomSheetDialog
                bottomSheetDialog.dismiss()
                // The focused view is read from the dialog's window after dismissal so the
                // keyboard can be hidden for it; window!! throws if the dialog has no window.
                val view = bottomSheetDialog.window!!.currentFocus
                activityLocation.hideSoftKeyboard(view)
            }
            4 -> {
                val activitySearch = target as ActivitySearch
                val searchDialog = argument as BottomSheetDialog
                // Applies the same birthday filter as kind 1 to the search screen: it resets to
                // tab 0 and fills searchResults.
                activitySearch.lastPosition = 0
                activitySearch.setSelectedTab(activitySearch.lastPosition)
                activitySearch.searchResults = ArrayList()
                for(event in activitySearch.events) {
                    try {
                        var eventTypes = event.eventType;
                        if(eventTypes == null) eventTypes = ArrayList()
                        if(event.isBirthday || eventTypes.contains(activitySearch.getString(R.string.title_birthday))){
                            activitySearch.searchResults.add(event)
                        }
                    } catch (e: Exception){
                        // A failure on one event is printed, and the remaining events are still
                        // checked.
                        e.printStackTrace()
                    }
                }
                activitySearch.runOnUiThread(SearchRefreshRunnable(activitySearch))
                searchDialog.dismiss()
            }
            5 -> {
                val adapter = target as EventListAdapter
                val eventViewHolder = argument as EventListAdapter.EventViewHolder
                // adapterPosition is -1 while the holder is unbound. The is-check ignores items
                // that are not Events.
                if (adapter.listener != null && eventViewHolder.adapterPosition > -1 && adapter.items[eventViewHolder.adapterPosition] is Event) {
                    adapter.listener!!.onEventOpen(adapter.items[eventViewHolder.adapterPosition] as Event)
                }
            }
            6 -> {
                val adapterCompleteSubTask = target as AdapterCompleteSubTask
                val viewHolder = argument as AdapterCompleteSubTask.CompleteSubTaskViewHolder
                // Passes the holder's current position as it stands, including -1 for an unbound
                // holder.
                if (adapterCompleteSubTask.listener != null) adapterCompleteSubTask.listener.onIndexChanged(
                    viewHolder.adapterPosition
                )
            }
            7 -> {
                val adapterHoliday = target as HolidayAdapter
                val nationalHoliday = argument as NationalHoliday
                // With selection enabled, the click replaces the list with this one country.
                // Otherwise it toggles the country in or out of the list.
                if (adapterHoliday.selectionEnabled) {
                    adapterHoliday.selectedCountries = ArrayList()
                    adapterHoliday.selectedCountries.add(nationalHoliday.getCountryName())
                } else {
                    if(adapterHoliday.selectedCountries.contains(nationalHoliday.getCountryName()))
                        adapterHoliday.selectedCountries.remove(nationalHoliday.getCountryName())
                    else adapterHoliday.selectedCountries.add(nationalHoliday.getCountryName())
                }
                // Rebinds every row, so in single-choice mode the previously chosen row redraws as
                // well.
                adapterHoliday.notifyDataSetChanged()
            }
            8 -> {
                val adapterSubTask = target as AdapterSubTask
                val subTaskViewHolder = argument as AdapterSubTask.SubTaskViewHolder
                // Only the last subtask row reacts. For example, with 3 subtasks a click at
                // position 2 removes index 2, signals removal at 2 and a change at 1. A lone
                // subtask at 0 empties the list and triggers a full refresh.
                if (subTaskViewHolder.adapterPosition == adapterSubTask.subTasks.size - 1) {
                    adapterSubTask.subTasks.removeAt(subTaskViewHolder.adapterPosition)
                    if (subTaskViewHolder.adapterPosition > 0) {
                        adapterSubTask.notifyItemRemoved(subTaskViewHolder.adapterPosition)
                        adapterSubTask.notifyItemChanged(subTaskViewHolder.adapterPosition - 1)
                    } else adapterSubTask.notifyDataSetChanged()
                }
            }
            9 -> {
                val baseEventBottomSheet = target as BaseEventDialog
                val context = argument as Activity
                // Debounces the tapped view, then opens a dialog seeded with the sheet's repeat
                // value and a listener that wraps the sheet.
                ClickDebouncer.debounceClick(v)
                ActionDialog(
                    context,
                    baseEventBottomSheet.repeat,
                    BaseEventDialogDescriptionListener(baseEventBottomSheet)
                )
            }
            10 -> {
                val eventBottomSheet = target as EventDialog
                val context1 = argument as Activity
                ClickDebouncer.debounceClick(v)
                // Works like kind 9 but seeds the dialog with the description and reports through
                // PreferenceCallback.
                ActionDialog(
                    context1,
                    eventBottomSheet.description,
                    PreferenceCallback(eventBottomSheet)
                )
            }
            else ->{
                // The fallback for every other kind clears the ad-close container, marks the ad as
                // not shown and finishes the activity. The !! throws if the layout lacks that
                // container.
                val activity = target as Activity
                val adFragment = argument as AdFragment
                val rootView =
                    activity.findViewById<ViewGroup>(R.id.ph_ad_close_container)!!
                rootView.removeAllViews()
                adFragment
                    .isAdShown = false
                activity.finish()
            }
        }
    }
}
