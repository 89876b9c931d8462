/*
 * Holds two untyped fields, c and d, whose meaning depends on how the instance was built, and
 * every method casts them to the types it expects. a() computes a reminder time from a goal's
 * start date, start time and reminder label, and sets an exact wake-up alarm that broadcasts to
 * GoalNotificationManager. The billing methods wrap events with the zzgu log context held in c and
 * pass them to the p_2 held in d. zza() builds a k_2 from a context and a second provider, and b()
 * lazily fills d from the bd.a_2 in c.
 */
package androidx.room;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;

import androidx.activity.s0_2;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.Goal;
import com.ralrazo.reminder.event.businesscalendars.services.GoalNotificationManager;
import com.google.android.gms.internal.play_billing.zzay;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.gms.internal.play_billing.zzge;
import com.google.android.gms.internal.play_billing.zzgt;
import com.google.android.gms.internal.play_billing.zzgu;
import com.google.android.gms.internal.play_billing.zzhd;
import com.google.android.gms.internal.play_billing.zzhe;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ConcurrentModificationException;
import java.util.Locale;

public final class j_2 implements com.android.billingclient.api.n_2, h5.c_2  {


    //reminder
    public final void a(Context context, Goal goal) {
        // a() overwrites both fields with the context and goal, replacing whatever the instance
        // held before.
        this.d = context;
        this.c = goal;
        // A reminder equal to the title_none string, ignoring case, schedules nothing.
        if (!goal.getReminder().equalsIgnoreCase(context.getString(R.string.title_none))) {
            Intent intent = new Intent(context, GoalNotificationManager.class);
            intent.putExtra("noty_id", String.valueOf(goal.getId()));
            intent.putExtra("event_name", goal.getGoalTitle());
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(goal.getStartTime());
            // The duration only shapes the "start - end" text in the intent; an unlisted label
            // defaults to 15 minutes, while "2 hours" puts the end 120 minutes after the start.
            int durationMins = 0;
            switch (goal.getGoalTime()) {
                case "30 minutes":
                    durationMins = 30;
                    break;
                case "1 hour":
                    durationMins = 60;
                    break;
                case "2 hours":
                    durationMins = 120;
                    break;
                case "Half day":
                    durationMins = 240;
                    break;
                case "Whole day":
                    durationMins = 480;
                    break;
                default:
                    durationMins = 15;
                    break;
            }
            // Start and end are formatted with the pattern from s0_2.E(context) and upper-cased
            // with Locale.ROOT.
            String st = new SimpleDateFormat(s0_2.E(context)).format(calendar.getTimeInMillis()).toUpperCase(Locale.ROOT);
            calendar.add(Calendar.MINUTE, durationMins);
            String end = new SimpleDateFormat(s0_2.E(context)).format(calendar.getTimeInMillis()).toUpperCase(Locale.ROOT);
            intent.putExtra("event_time",st+" - "+end);
            // The goal id is the request code, so a later call for the same goal updates the same
            // pending intent and its extras, and setExact then replaces that alarm instead of
            // adding a second one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, goal.getId(),
                    intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // cal is the current time, used below to reject alarm times in the past.
            Calendar cal = Calendar.getInstance();

            // calendar1 keeps the month and year of the start date, but its day, hour and minute
            // are overwritten below, with the hour and minute taken from the start time.
            Calendar calendar1= Calendar.getInstance();
            calendar1.setTimeInMillis(goal.getStartDate());
            int date = calendar1.get(Calendar.DAY_OF_MONTH);

            Calendar end1 = Calendar.getInstance();
            end1.setTimeInMillis(goal.getStartTime());

            int hh = end1.get(Calendar.HOUR_OF_DAY);
            int mm = end1.get(Calendar.MINUTE);

            // value is the count from the reminder label and is read in the unit key picks: "1
            // hour before" gives 1 with key "hour". Unlisted labels use their first word, so "45
            // minutes before" gives 45, and a label whose first word is not a number gives 0.
            int value = 15;
            switch (goal.getReminder()) {
                case "15 minutes before":
                    value=15;
                    break;
                case "30 minutes before":
                    value=30;
                    break;
                case "1 hour before":
                    value=1;
                    break;
                case "2 hours before":
                    value=2;
                    break;
                case "1 day before":
                    value=1;
                    break;
                case "2 day before":
                    value=2;
                    break;
                case "1 week before":
                    value=1;
                    break;
                case "5 minutes before":
                    value=5;
                    break;
                case "10 minutes before":
                    value=10;
                    break;

                case "At time of event":
                case "Custom":
                    value=0;
                    break;
                default:
                    try {
                        String[] min = goal.getReminder().split(" ");
                        value =  Integer.parseInt(min[0]);
                    } catch (Exception e) {
                        value=0;
                    }

                    break;
            }

            String key ="";

            // Every label not listed, including "Custom" and numeric labels, falls to "minutes",
            // and the value is subtracted from the minute.
            switch (goal.getReminder()) {

                case "1 day before":
                    key="day";
                    break;

                case "2 day before":
                    key="day";
                    break;

                case "2 hours before":
                    key="hour";
                    break;

                case "At time of event":
                    key="At time";
                    break;

                case "1 hour before":
                    key="hour";
                    break;

                case "1 week before":
                    key="week";
                    break;

                default:
                    key="minutes";
                    break;
            }

            // Calendar is lenient by default, so a day, hour or minute pushed below zero rolls
            // back: start 10 March 00:20 with "30 minutes before" sets minute -10 and becomes 9
            // March 23:50.
            if(key.equalsIgnoreCase("day")){
                calendar1.set(Calendar.DAY_OF_MONTH,(date-value));
            }else if(key.equalsIgnoreCase("week")){
                // "1 week before" always subtracts 7 days, whatever value holds.
                calendar1.set(Calendar.DAY_OF_MONTH,(date-7));
            }else{
                calendar1.set(Calendar.DAY_OF_MONTH,date);
            }

            // Only the hour keys subtract value from the hour; every other case keeps the start
            // hour.
            if(key.equalsIgnoreCase("hour") || key.equalsIgnoreCase("hours")){
                calendar1.set(Calendar.HOUR_OF_DAY,(hh-value));
            }else{
                calendar1.set(Calendar.HOUR_OF_DAY,hh);
            }

            if(key.equalsIgnoreCase("minutes")){
                calendar1.set(Calendar.MINUTE,(mm-value));
            }else{
                calendar1.set(Calendar.MINUTE,mm);
            }

            // Zeroing seconds and milliseconds removes any seconds left over from the start date's
            // timestamp, so the alarm lands at the start of a minute.
            calendar1.set(Calendar.SECOND, 0);//set seconds
            calendar1.set(Calendar.MILLISECOND, 0);//set milliseconds

            boolean shouldRun = false;

            // Both branches accept only times at or after now; a reminder at 09:00 today, checked
            // at 09:05, sets no alarm.
            if (DateUtils.isToday(calendar1.getTimeInMillis())) {
                if(calendar1.getTimeInMillis() >= cal.getTimeInMillis()){
                    shouldRun=true;
                }
            }else {
                if (!calendar1.getTime().before(cal.getTime())){
                    shouldRun=true;
                }
            }


            if (shouldRun) {
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // RTC_WAKEUP interprets the time as wall-clock milliseconds and wakes the device
                // when it fires.
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar1.getTimeInMillis(), pendingIntent);
            }
        }
    }



    //billing

    public j_2(Context context, zzgu logContext) {
        // A failure while setting up the transport is caught and recorded as delegate.a = true, so
        // the constructor still completes and b stays unset.
        com.android.billingclient.api.p_2 delegate = new com.android.billingclient.api.p_2();
        try {
            x3.w_2.b(context);
            // The transport is obtained under "PLAY_BILLING_LIBRARY" with the "proto" encoding,
            // and zzay::zzc converts each zzhe to bytes.
            delegate.b = x3.w_2.a().c(v3.a_2.e).a("PLAY_BILLING_LIBRARY",
                    new u3.b_2("proto"), (u3.e_2<zzhe, byte[]>) zzay::zzc);
        } catch (Throwable t) {
            delegate.a = true;
        }
        this.d = delegate;
        this.c = logContext;
    }

    /**
     * Null events are dropped; the log context in c and the event are built into a zzhe and passed
     * to the p_2 in d, and any failure is logged under "BillingLogger" instead of being thrown.
     */
    public void c(zzga event) {
        if (event == null) {
            return;
        }
        try {
            zzhd builder = zzhe.zzy();
            builder.zzn((zzgu) this.c);
            builder.zzl(event);
            ((com.android.billingclient.api.p_2) this.d).a((zzhe) builder.zzf());
        } catch (Throwable t) {
            zzb.zzl("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * The log context is rebuilt with the new status and stored back into c, so this event and
     * every later one carry that status.
     */
    public void d(zzga event, int status) {
        try {
            zzgt builder = (zzgt) ((zzgu) this.c).zzi();
            builder.zzl(status);
            this.c = (zzgu) builder.zzf();
            c(event);
        } catch (Throwable t) {
            zzb.zzl("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Works like c() but attaches a zzge details record through zzm instead of an event.
     */
    public void e(zzge details) {
        if (details == null) {
            return;
        }
        try {
            zzhd builder = zzhe.zzy();
            builder.zzn((zzgu) this.c);
            builder.zzm(details);
            ((com.android.billingclient.api.p_2) this.d).a((zzhe) builder.zzf());
        } catch (Throwable t) {
            zzb.zzl("BillingLogger", "Unable to log.", t);
        }
    }

    //in-app update
    @Override
    public Object zza() {
        // The context is read from the f_2 held in c; if it is null, a NullPointerException is
        // thrown.
        Context context = (Context) ((com.google.android.play.core.appupdate.f_2) this.c).c.d;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // d must be another h5.c_2, and its result is cast to l_2; each call builds a new k_2.
        Object dependency = ((h5.c_2) this.d).zza();
        return new com.google.android.play.core.appupdate.k_2(context, (com.google.android.play.core.appupdate.l_2) dependency);
    }

    public Object d;
    public Object c;

    /**
     * A count of 5 leaves both fields null; any other count starts both as empty insertion-ordered
     * sets.
     */
    public j_2(int count) {
        if (count != 5) {
            this.d = new java.util.LinkedHashSet();
            this.c = new java.util.LinkedHashSet();
        }
    }

    /**
     * first goes into c and second into d.
     */
    public j_2(Object first, Object second) {
        this.c = first;
        this.d = second;
    }


    /**
     * The first call invokes the bd.a_2 in c and caches the result in d, and later calls return
     * the cache; if invoke returns null, ConcurrentModificationException is thrown.
     */
    public final Object b() {
        if (this.d == null) {
            this.d = ((bd.a_2) this.c).invoke();
        }
        Object ret = this.d;
        if (ret == null) {
            throw new ConcurrentModificationException("Set to null by another thread");
        }
        return ret;
    }

    /**
     * Leaves both fields null.
     */
    public j_2() {}
}
