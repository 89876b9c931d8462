/*
 * Runs one of many small jobs on a payload object, chosen by the kind given at construction. The
 * constructor checks nothing, so a kind and payload that do not match only fail inside run, with
 * ClassCastException. The app kinds rebuild the holiday list adapter, refresh the all-events
 * screen, sort the meetings and toggle their empty footer, and reload the events fragment. They
 * also turn cached calendar items into events before starting a load task, while the rest delegate
 * to library objects. Each run reads the payload's current state, so one instance can be posted
 * repeatedly.
 */
package androidx.activity

import android.os.RemoteException
import android.widget.ProgressBar
import androidx.appcompat.widget.a1_2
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
import com.google.firebase.messaging.FirebaseMessaging
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.u_2
import com.vungle.ads.`u_2$a`
import app.reminders.HolidayAdapter
import java.time.LocalDate
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap

/**
 * One Runnable serves many call sites. kind picks the branch, and payload must be the type that
 * branch casts to, or a ClassCastException is thrown.
 */
class k_2(arg: Any?, kind: Int) : Runnable {

    override fun run() {
        // Kinds not listed below, such as 20 or any negative number, fall to the else branch and
        // cast the payload to d8.a_2.
        when (kind) {
            // Nothing runs for these kinds, so posting one of them is a no-op.
            0, 1, 8, 9 -> {} // library kinds: LibraryKinds.kt

            2 -> {
                (payload as a1_2).a()
                throw NullPointerException()
            }

            3 -> {
                (payload as androidx.emoji2.text.m_2.b_2).c()
            }

            4 -> {
                checkNull(payload)
                throw NullPointerException()
            }

            5 -> {
                val updateManager = payload as com.google.android.play.core.appupdate.d_2
                try {
                    updateManager.javaClass
                } catch (e: RemoteException) {
                }
            }

            6 -> {
                payload as androidx.room.p_2
                throw NullPointerException()
            }

            7 -> {
                val liveData = payload as androidx.room.t_2
                val hasActiveObservers = liveData.c > 0
                // compareAndSet runs first, so the flag is claimed even when hasActiveObservers is
                // false. Then nothing is queued. Of concurrent runs, only one wins the flag.
                if (liveData.q.compareAndSet(false, true) && hasActiveObservers) {
                    // inTransaction chooses the transaction executor. Otherwise the query executor
                    // is used.
                    val inTransaction = liveData.n
                    val database = liveData.l
                    (if (inTransaction) database.getTransactionExecutor() else database.getQueryExecutor()).execute(liveData.t)
                }
            }

            10 -> {
                (payload as com.airbnb.lottie.j0_2).c()
            }

            11 -> {
                com.applovin.exoplayer2.ui.d_2.a(payload as com.applovin.exoplayer2.ui.d_2)
            }

            12 -> {
                // Hides the progress bar (8 is View.GONE), then installs a new adapter built from
                // the activity's current list and mode.
                val activity = payload as ActivityAddHoliday
                (activity.binding.progress as ProgressBar).visibility = 8
                // holidays and isStart are read when the job runs, so the adapter gets the
                // activity's values at that moment, not when the job was posted.
                val holidayList = activity.holidays
                val selectionMode = activity.isStart
                val adapter = HolidayAdapter()
                ArrayList<Any>()
                // The generic cast is unchecked, so a list holding other element types only fails
                // later, when the adapter reads an element.
                adapter.holidays = holidayList as List<NationalHoliday>
                adapter.selectionEnabled = selectionMode
                // Selected countries are read from preferences each time, so the new adapter
                // reflects the current choice.
                adapter.selectedCountries = AppPreferences.getSelectedCountries(activity)
                // activity.adapter is set before the list receives the adapter, so both refer to
                // the same new object, replacing the old one.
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
                    // Sorts activity.meetings in place, so every holder of that list sees the new
                    // order; the property set above stays set for the whole process.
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
                        // The cast sits outside the try, so an element that is not an Item ends
                        // the whole run with ClassCastException, and the reset and load below are
                        // skipped.
                        val item = eventList.cachedEvents.get(i) as Item
                        val context = eventList.context
                        try {
                            // 0 is PERMISSION_GRANTED. Without it, every item is skipped silently.
                            if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") == 0) {
                                // LocalDate.parse needs an ISO date such as yyyy-MM-dd. A null or
                                // malformed date throws, and that item alone is dropped by the
                                // catch below.
                                val date = LocalDate.parse(item.getStart().getDate())
                                // getInstance starts from the current time in the default time
                                // zone, and the fields are resolved only when timeInMillis is
                                // read, so the order of the set calls does not matter; for
                                // example, an item dated the 15th of month 3 sets DAY_OF_MONTH to
                                // 15 and MONTH to 2.
                                val calendar = Calendar.getInstance()
                                // Calendar fields: 5 DAY_OF_MONTH, 2 MONTH (zero-based, hence the
                                // minus one), 1 YEAR, 11 HOUR_OF_DAY, 12 MINUTE. Seconds and
                                // milliseconds keep their current values.
                                calendar.set(Calendar.DAY_OF_MONTH, date.dayOfMonth)
                                calendar.set(Calendar.MONTH, date.monthValue - 1)
                                calendar.set(Calendar.YEAR, date.year)
                                calendar.set(Calendar.HOUR_OF_DAY, 7)
                                calendar.set(Calendar.MINUTE, 0)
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
                                // Each event gets its own new, empty type list.
                                event.setEventType(ArrayList())
                                // Removes the holidays_in prefix and its trailing space. A name
                                // without that prefix is kept whole.
                                event.setCountryName(
                                    item.getOrganizer().getDisplayName()
                                        .replace(context.getString(R.string.holidays_in) + " ", "")
                                )
                                // 0L.toString() is "0", so every event built here carries the same
                                // id string.
                                event.setEventId1(0L.toString())
                                // Events are only appended, and whatever allEvents already held is
                                // kept, so running this kind twice adds each item twice.
                                eventList.allEvents.add(event)
                            }
                        } catch (e: Exception) {
                        }
                        // The counter advances after the catch, so a failing item never stalls the
                        // loop.
                        i++
                    }
                }
                // Reset just before the load task starts, so it sees only the events added above.
                eventList.cachedEventsByDate = HashMap()
                // EventCache.eventList is shared through the class, so every reader of it sees
                // this new empty list until something fills it.
                EventCache.eventList = ArrayList()
                // A new task object is made and started on each run.
                eventList.LoadEventsTask().execute()
            }

            17 -> {
                val messaging = payload as FirebaseMessaging
                if (messaging.g.b()) {
                    messaging.f()
                }
            }

            18 -> {
                `u_2$a`.d(payload as u_2)
            }

            19 -> {
                VungleInitializer.c(payload as VungleInitializer)
            }

            else -> {
                d8.a_2.a(payload as d8.a_2)
            }
        }
    }

    /**
     * Both properties are set once at construction and never change, so every run of one instance
     * acts on the same payload and kind.
     */
    val payload: Any? = arg
    val kind: Int = kind
}
