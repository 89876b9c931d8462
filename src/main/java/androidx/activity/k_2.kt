package androidx.activity

import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import app.events.EventsFragment
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddHoliday
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAllEvents
import com.ralrazo.reminder.event.businesscalendars.Activity.MeetingConsumer
import com.ralrazo.reminder.event.businesscalendars.Activity.MeetingStartTimeComparator
import com.ralrazo.reminder.event.businesscalendars.R
import com.ralrazo.reminder.event.businesscalendars.model.Event
import com.ralrazo.reminder.event.businesscalendars.model.NationalHoliday
import com.ralrazo.reminder.event.businesscalendars.model.eventResponse.Item
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences
import com.ralrazo.reminder.event.businesscalendars.utils.EventCache
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList
import app.reminders.HolidayAdapter
import java.time.LocalDate
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap

/**
 * One Runnable serves many call sites. kind picks the branch, and payload must be the type that
 * branch casts to, or a ClassCastException is thrown. Only the app's kinds 12-16 are kept: the
 * others were merged library tasks (activity, toolbar, emoji, app update, Room, WorkManager,
 * Lottie, ExoPlayer, Firebase, ad SDKs) that nothing in the app posts.
 */
class k_2(arg: Any?, kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            12 -> {
                // Hides the progress bar (8 is View.GONE), then installs a new adapter built from
                // the activity's current list and mode.
                val activity = payload as ActivityAddHoliday
                (activity.binding.progress as ProgressBar).visibility = 8
                val holidayList = activity.holidays
                val selectionMode = activity.isStart
                val adapter = HolidayAdapter()
                ArrayList<Any>()
                adapter.holidays = holidayList as List<NationalHoliday>
                adapter.selectionEnabled = selectionMode
                // Selected countries are read from preferences each time, so the new adapter
                // reflects the current choice.
                adapter.selectedCountries = AppPreferences.getSelectedCountries(activity)
                activity.adapter = adapter
                activity.binding.list.setAdapter(adapter)
            }

            13 -> {
                (payload as ActivityAllEvents).refreshEvents()
            }

            14 -> {
                val activity = (payload as MeetingConsumer).activity
                try {
                    // Asks for the legacy merge sort, which does not throw when a comparator
                    // breaks its contract. Any sort failure is only logged, and the view updates
                    // below still run.
                    System.setProperty("java.util.Arrays.useLegacyMergeSort", "true")
                    Collections.sort(activity.meetings, MeetingStartTimeComparator())
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Cache size equals the list size, so every row's view is kept. With an empty list
                // it is 0.
                activity.binding.itemList.setItemViewCacheSize(activity.meetings.size)
                // The empty view is shown (0 is View.VISIBLE) only when there are no meetings.
                if (!activity.meetings.isEmpty()) {
                    activity.binding.footerLayout.visibility = 8
                } else {
                    activity.binding.footerLayout.visibility = 0
                }
            }

            15 -> {
                (payload as EventsFragment).loadEvents()
            }

            16 -> {
                val eventList = payload as GetEventList
                val items = eventList.cachedEvents
                // Null or empty items skip the loop, but the map and cache are still reset and the
                // load task still starts.
                if (items != null && !items.isEmpty()) {
                    var i = 0
                    while (i < eventList.cachedEvents.size) {
                        val item = eventList.cachedEvents.get(i) as Item
                        val context = eventList.context
                        try {
                            // 0 is PERMISSION_GRANTED. Without it, every item is skipped silently.
                            if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") == 0) {
                                // LocalDate.parse needs an ISO date such as yyyy-MM-dd. A null or
                                // malformed date throws, and that item alone is dropped by the
                                // catch below.
                                val date = LocalDate.parse(item.getStart().getDate())
                                val calendar = Calendar.getInstance()
                                // Calendar fields: 5 DAY_OF_MONTH, 2 MONTH (zero-based, hence the
                                // minus one), 1 YEAR, 11 HOUR_OF_DAY, 12 MINUTE. Seconds and
                                // milliseconds keep their current values.
                                calendar.set(5, date.dayOfMonth)
                                calendar.set(2, date.monthValue - 1)
                                calendar.set(1, date.year)
                                calendar.set(11, 7)
                                calendar.set(12, 0)
                                val summary = item.getSummary()
                                val startDate = item.getStart().getDate()
                                // All four timestamps are the same instant, 07:00 local on the
                                // event date, so the event has zero length.
                                val startMillis = calendar.timeInMillis
                                val endMillis = calendar.timeInMillis
                                val startTimeMillis = calendar.timeInMillis
                                val endTimeMillis = calendar.timeInMillis
                                val event = Event(
                                    summary, startDate, 0L, "", "", "", startMillis, endMillis,
                                    startTimeMillis, endTimeMillis, "", true, 13, ""
                                )
                                event.setEventType(ArrayList())
                                // Removes the holidays_in prefix and its trailing space. A name
                                // without that prefix is kept whole.
                                event.setCountryName(
                                    item.getOrganizer().getDisplayName()
                                        .replace(context.getString(R.string.holidays_in) + " ", "")
                                )
                                event.setEventId1(0L.toString())
                                eventList.allEvents.add(event)
                            }
                        } catch (e: Exception) {
                        }
                        i++
                    }
                }
                // Reset just before the load task starts, so it sees only the events added above.
                eventList.cachedEventsByDate = HashMap()
                EventCache.eventList = ArrayList()
                eventList.LoadEventsTask().execute()
            }
        }
    }

    val payload: Any? = arg
    val kind: Int = kind
}
