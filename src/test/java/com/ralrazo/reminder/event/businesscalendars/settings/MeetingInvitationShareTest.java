/*
 * Drives the meeting editor from start to finish. It fills a title, answers the people-screen
 * request with a one-guest list, adds an availability slot, saves, and confirms the send prompt.
 * It then checks the mail intent that results: action, mailto data, recipient array, subject, and
 * that the title appears somewhere in the extras. A chooser wrapper is accepted as well as a bare
 * intent.
 */
package com.ralrazo.reminder.event.businesscalendars.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeetingAdd;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.AddPeople;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** A saved meeting with guests offers to e-mail them the invitation through an ordinary intent. */
@RunWith(RobolectricTestRunner.class)
public class MeetingInvitationShareTest {

    @Test
    public void savingAMeetingWithGuestsSendsTheInvitationByMail() {
        ActivityMeetingAdd add = Robolectric.buildActivity(ActivityMeetingAdd.class).setup().get();
        add.binding.etTitle.setText("Budget review");
        // The guest list comes back from the people screen.
        add.binding.firstButton.performClick();
        // The people screen never runs. Its started intent is only captured so receiveResult can
        // answer it with RESULT_OK and a JSON list under "addPeopleList".
        Intent people = shadowOf(add).getNextStartedActivity();
        AddPeople guest = new AddPeople();
        guest.setEmailId("ana@example.com");
        shadowOf(add).receiveResult(people, Activity.RESULT_OK,
                new Intent().putExtra("addPeopleList", new Gson().toJson(Collections.singletonList(guest))));
        // The slot starts 3,600,000 ms (one hour) from now and ends 1,800,000 ms (30 minutes)
        // later, so it lies wholly in the future. It is added to the static availabilityTimes list
        // directly, not through the UI.
        long start = System.currentTimeMillis() + 3_600_000L;
        ActivityMeetingAdd.availabilityTimes.add(new Meeting.AvailibilityTime("Mon", start, start + 1_800_000L, "today"));

        add.binding.accentButton.performClick();
        // Idling runs the work posted by the save, so the send prompt exists before
        // getLatestDialog reads it.
        ShadowLooper.idleMainLooper();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.actionSend).performClick();
        Intent mail = shadowOf(add).getNextStartedActivity();
        // When a chooser is used, the real send intent travels inside it under EXTRA_INTENT, so it
        // is unwrapped before the checks.
        if (Intent.ACTION_CHOOSER.equals(mail.getAction())) {
            mail = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"ana@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Budget review", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The extras' string form doubles as the failure message, so a miss prints everything that
        // was actually sent.
        assertTrue(String.valueOf(mail.getExtras()), String.valueOf(mail.getExtras()).contains("Budget review"));
    }
}
