/*
 * One class holds three captured values d, e and f plus a selector c, and implements six callback
 * interfaces. Each override casts those values to its own types. apply turns cursor rows into
 * event records. invoke, onActivityCreated and execute pass the values on to other methods.
 * onConfirm deletes an event and notifies the app, and onApplyWindowInsets moves views clear of
 * the system insets. An instance is therefore usable only through an override whose casts match
 * the values it was built with; any other override throws ClassCastException.
 */
package com.applovin.exoplayer2.a

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.ralrazo.reminder.event.businesscalendars.R
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView
import com.ralrazo.reminder.event.businesscalendars.model.Event
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus
import com.ralrazo.reminder.event.businesscalendars.widget.NewAppWidget
import com.j256.ormlite.android.apptools.OpenHelperManager
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.dialog.DeleteEventDialog
import app.reminders.EventListAdapter
import e4.o_2
import java.sql.SQLException
import java.time.LocalDate
import java.util.HashMap
import x3.h_2
import x3.m_2

// Shared callback; each implemented interface reads the captured arguments d, e and f,
// and c selects the window insets branch.
class v_2(
    @JvmField val c: Int,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
) : com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, DeleteEventDialog.DeleteConfirmListener,
    f4.b_2.a_2, o_2.a_2, OnApplyWindowInsetsListener {

    /**
     * Adds one e4.b_2 to the list in e for each remaining cursor row, pairing every record with
     * the transport context from f, and returns null, so the list is the only output.
     */
    override fun apply(o: Any?): Any? {
        val store = d as o_2
        @Suppress("UNCHECKED_CAST")
        val events = this.e as MutableList<Any?>
        val transportContext = this.f as x3.s_2
        val cursor = o as Cursor
        // moveToNext continues from the cursor's current position, so rows already passed are
        // skipped, and an empty cursor leaves the list unchanged.
        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            // Column 7 marks a payload stored inline in column 5; otherwise it is read from event_payloads.
            val hasPayload = cursor.getInt(7) != 0
            val builder = h_2.a_2()
            builder.f = HashMap<String, String>()
            // A null transport name in column 1 throws immediately, and records from earlier rows
            // stay in the list.
            builder.a = cursor.getString(1)
                ?: throw NullPointerException("Null transportName")
            builder.d = cursor.getLong(2)
            builder.e = cursor.getLong(3)
            if (hasPayload) {
                // Column 4 goes through u3.b_2 when present, and a null value falls back to o_2.h.
                builder.c(
                    m_2(
                        cursor.getString(4)?.let { u3.b_2(it) } ?: o_2.h,
                        cursor.getBlob(5)
                    )
                )
            } else {
                // The bytes come from a second query on event_payloads for this row's id, ordered
                // by sequence_num. The value returned by o_2.j is cast to ByteArray, which throws
                // if it is anything else.
                builder.c(
                    m_2(
                        cursor.getString(4)?.let { u3.b_2(it) } ?: o_2.h,
                        o_2.j(
                            store.e().query(
                                "event_payloads",
                                arrayOf("bytes"),
                                "event_id = ?",
                                arrayOf(id.toString()),
                                null, null,
                                "sequence_num"
                            ),
                            n0.c_2(
                                14
                            )
                        ) as ByteArray
                    )
                )
            }
            // Column 6 is optional, so when it is null builder.b keeps the builder's initial
            // value.
            if (!cursor.isNull(6)) {
                builder.b = cursor.getInt(6)
            }
            // The row id from column 0 becomes the first argument of every record.
            events.add(
                e4.b_2(
                    id,
                    transportContext,
                    builder.b()
                )
            )
        }
        return null
    }

    /**
     * Passes d, e, f and the received value o to a_2.J in that order, and o must be a b_2.
     */
    override fun invoke(o: Any?) {
        com.applovin.exoplayer2.a.a_2.J(
            this.d as b_2.a_2,
            this.e as com.applovin.exoplayer2.h.j_2,
            this.f as com.applovin.exoplayer2.h.m_2,
            o as b_2
        )
    }

    /**
     * Hands the three captured values and the created activity to c_2.c. The activity must be a
     * MaxDebuggerAdUnitDetailActivity or the cast throws.
     */
    override fun onActivityCreated(activity: Activity) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.c(
            this.d as com.applovin.impl.mediation.debugger.b.a.a_2,
            this.e as com.applovin.impl.mediation.debugger.ui.d.a_2,
            this.f as com.applovin.impl.sdk.o_2,
            activity as MaxDebuggerAdUnitDetailActivity
        )
    }

    /**
     * Deletes the event row, removes the event from the GetEventList singleton under its date,
     * then shows a toast, broadcasts and refreshes. Only SQLException is caught, so if the delete
     * throws, none of the later steps run.
     */
    override fun onConfirm() {
        val adapter = this.d as EventListAdapter
        val event = this.e as Event
        val holder = this.f as EventListAdapter.EventViewHolder

        val context = adapter.activity

        try {
            val eventDao = OpenHelperManager.getHelper(context, DatabaseHelper::class.java).eventDao
            eventDao.delete(event)

            // When localDate is null, the date string is parsed in ISO form such as 2020-01-31. A
            // string in any other form throws DateTimeParseException, which the catch below does
            // not handle.
            val selectedDate: LocalDate = event.localDate ?: LocalDate.parse(event.date)
            val singleton: GetEventList = GetEventList.getInstance(context)
            singleton.removeEvent(event, selectedDate)

            Toast.makeText(
                context,
                context.getString(R.string.task_delete_successfully),
                Toast.LENGTH_SHORT
            ).show()
            val intent = Intent("editTaskBroadCast")
            // adapterPosition is read at confirm time and is -1 if the holder is no longer bound.
            intent.putExtra("clickPosition", holder.adapterPosition)
            intent.putExtra("event_details", event)
            intent.putExtra("isEdit", false)
            context.sendBroadcast(intent)
            // The widget update and the UpdateView post on RxBus both happen after the broadcast
            // is sent.
            NewAppWidget.updateWidgets(context)
            RxBus.getInstance().post(UpdateView())
        } catch (exception: SQLException) {
            exception.printStackTrace()
        }
    }

    /**
     * c equal to 6 serves RelaunchPremiumActivity, and every other value serves
     * StartLikeProActivity. Both branches place the close button below the top inset and return
     * CONSUMED, so the insets are not passed on to child views.
     */
    override fun onApplyWindowInsets(view: View, z0: WindowInsetsCompat): WindowInsetsCompat {
        return when (this.c) {
            6 -> {
                val btnClose = this.d as View
                val root = this.e as View
                val activity = this.f as RelaunchPremiumActivity
                // 135: system bars and display cutout inset types
                val insets: Insets = z0.getInsets(135)
                val layoutParams = btnClose.layoutParams as ViewGroup.MarginLayoutParams
                // The margin is the resource value plus insets.top, so 16 px and a 24 px inset give
                // 40 px.
                layoutParams.topMargin = activity.resources
                    .getDimensionPixelSize(R.dimen.ph_premium_close_btn_margin) + insets.top

                // The margin change takes effect only once the modified params are set back on the
                // view.
                btnClose.setLayoutParams(layoutParams)
                // Only the bottom padding changes, set to the resource value plus insets.bottom.
                root.setPadding(
                    root.paddingStart,
                    root.paddingTop,
                    root.paddingEnd,
                    activity.resources
                        .getDimensionPixelSize(R.dimen.ph_relaunch_bottom_padding) + insets.bottom
                )
                WindowInsetsCompat.CONSUMED
            }
            else -> {
                val btnClose = this.d as View
                val bottomView = this.e as View
                val activity = this.f as StartLikeProActivity
                // 135: system bars and display cutout inset types
                val insets: Insets = z0.getInsets(135)
                val layoutParams = btnClose.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = activity.resources
                    .getDimensionPixelSize(R.dimen.ph_premium_close_btn_margin) + insets.top

                btnClose.setLayoutParams(layoutParams)
                // Where branch 6 pads the root, this branch moves bottomView through its margin
                // instead.
                val layoutParams2 = bottomView.getLayoutParams() as ViewGroup.MarginLayoutParams
                // The margin is replaced by insets.bottom alone, with no resource value added.
                layoutParams2.bottomMargin = insets.bottom
                bottomView.setLayoutParams(layoutParams2)
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    /**
     * Calls scheduler.d.N with the values from e and f, then scheduler.a.a with the same e value
     * and 1, in that order, and returns null.
     */
    override fun execute(): Any? {
        val scheduler = this.d as c4.a_2
        val sVar = this.e as x3.s_2
        val sVar4 = this.f as x3.n_2
        scheduler.d.N(sVar, sVar4)
        scheduler.a.a(sVar, 1)
        return null
    }
}
