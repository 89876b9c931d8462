/*
 * Packs a kind code and two captured values into one callback object that implements several
 * unrelated listener interfaces, each of which casts d and e to the types it expects. Only
 * invoke(Object) reads the kind code, choosing between two a_2 event routines. The other callbacks
 * pass a preference's two email strings to h_2.e, push an iterable into a target's c.w, and delete
 * a reminder from the calendar provider and the local database. They also forward a newly created
 * activity to a debugger routine and record a consent form load failure.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.preference.Preference;

import com.applovin.exoplayer2.m.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.ralrazo.reminder.event.businesscalendars.widget.NewAppWidget;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.zipoapps.ads.PhConsentManager;
import com.zipoapps.premiumhelper.ui.preferences.common.PremiumSupportPreference;
import com.zipoapps.premiumhelper.util.h_2;

import java.sql.SQLException;
import java.time.LocalDate;

import app.dialog.DeleteEventDialog;
import n5.e_2;
import app.reminders.ReminderAdapter;
import app.reminders.ReminderMenuListener;

public final class k_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2,
        DeleteEventDialog.DeleteConfirmListener, f4.b_2.a_2, e_2, Preference.OnPreferenceClickListener {
    /**
     * Read only by invoke(Object), where 0 selects a_2.E with a String and any other value selects
     * a_2.v with an o_2.
     */
    public final int c;
    public final Object d;
    public final Object e;

    public k_2(int kind, Object d, Object e) {
        c = kind;
        this.d = d;
        this.e = e;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // d must be a Context and e a PremiumSupportPreference, otherwise the casts throw
        // ClassCastException.
        Context context = (Context) d;
        PremiumSupportPreference supportPreference = (PremiumSupportPreference) this.e;
        com.zipoapps.premiumhelper.c_2.a().getClass();
        String email = supportPreference.S;
        String vipEmail = supportPreference.T;
        Activity activity;
        // A non-Activity context, such as an application context, skips the call, yet the click is
        // still reported as handled by returning true.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            h_2.e(activity, email, vipEmail);
        }
        return true;
    }

    @Override
    public final Object execute() {
        d4.j_2 target = (d4.j_2) d;
        Iterable items = (Iterable) this.e;
        // Always returns null, because the work is the side effect on target.c.
        target.c.w(items);
        return null;
    }

    // Removes the reminder from the system calendar and the local database, then refreshes listeners and the widget.
    @Override
    public final void onConfirm() {
        ReminderMenuListener menuListener = (ReminderMenuListener) d;
        Event event = (Event) this.e;
        try {
            // An event id that is empty or "0" has no system calendar row, so only the local copy
            // is deleted.
            boolean empty = TextUtils.isEmpty(event.getEventId1());
            ReminderAdapter adapter = menuListener.adapter;
            if (!empty && !event.getEventId1().equalsIgnoreCase("0")) {
                String eventId1 = event.getEventId1();
                // Both a malformed id and a provider error are printed and swallowed here, so the
                // local delete still runs.
                try {
                    adapter.activity.getContentResolver()
                            .delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI,
                            Long.parseLong(eventId1)), null, null);
                } catch (Exception deleteError) {
                    deleteError.printStackTrace();
                }
            }
            Context context = adapter.activity;
            // If the ORMLite delete throws SQLException, control jumps to the outer catch, which
            // skips the toast, the cache update and every broadcast.
            OpenHelperManager.getHelper(context, DatabaseHelper.class).getEventDao().delete(event);
            Toast.makeText(context, context.getString(R.string.reminder_delete_successfully), Toast.LENGTH_SHORT).show();
            LocalDate localDate;
            if (event.getLocalDate() != null) {
                localDate = event.getLocalDate();
            } else {
                // LocalDate.parse expects ISO text; its runtime parse exceptions are not caught by
                // the SQLException handler.
                localDate = LocalDate.parse(event.getDate());
            }
            if (localDate != null) {
                GetEventList.getInstance(context).removeEvent(event, localDate);
            }
            // Receivers of this action get the deleted Event as the event_details extra, so
            // putExtra compiles only because Event is Serializable or Parcelable.
            Intent intent = new Intent("deleteReminderBroadCast");
            intent.putExtra("event_details", event);
            context.sendBroadcast(intent);
            // After the broadcast, RxBus subscribers and the home-screen widget are told to
            // refresh.
            RxBus.getInstance().post(new UpdateView());
            NewAppWidget.sendUpdateBroadcast(context);
        } catch (SQLException sqlError) {
            sqlError.printStackTrace();
        }
    }

    @Override
    public final void invoke(Object listener) {
        int kind = c;
        Object argument = this.e;
        b_2.a_2 eventTime = (b_2.a_2) d;
        switch (kind) {
            case 0:
                a_2.E(eventTime, (String) argument, (b_2) listener);
                return;
            default:
                a_2.v(eventTime, (o_2) argument, (b_2) listener);
                return;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        // Forwards both captured values and the newly created activity, cast to
        // MaxDebuggerAdUnitDetailActivity, to d_2.b.
        com.applovin.impl.mediation.debugger.ui.a.d_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) d,
                (com.applovin.impl.sdk.o_2) e, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public final void onConsentFormLoadFailure(n5.d_2 formError) {
        PhConsentManager.d_2 consentStatus = (PhConsentManager.d_2) d;
        PhConsentManager consentManager = (PhConsentManager) this.e;
        // The error's b field is logged under the PhConsentManager tag, then stored with the error
        // itself in the status's a field before the status goes to f.
        me.a_2.e("PhConsentManager").c(formError.b);
        consentStatus.a = new PhConsentManager.a_2(formError.b, formError);
        consentManager.f(consentStatus);
        consentManager.d();
        // The flag is cleared last, after the status is delivered and d() has run.
        consentManager.f = false;
    }
}
