/*
 * Click handler for a share dialog and two other dialogs, with kind choosing the action and three
 * Object slots carrying its arguments. Kinds 0 and 1 build an HTML meeting invitation from the
 * meeting add or edit screen, pass it to an email app through a mailto SENDTO intent addressed to
 * every added guest, then close the dialog and the screen. Kind 2 toggles a category in a category
 * dialog, and any other kind confirms a delete dialog. The meeting kinds read the input fields and
 * the static availabilityTimes list at click time, so the message shows what is on screen at that
 * moment.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.preference.PreferenceManager;

import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsUtils;
import app.dialog.DeleteEventDialog;
import app.dialog.CategoryDialog;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class ShareClickListener implements View.OnClickListener {
    public final Object activity;
    public final Object dialog;
    public final int kind;
    public final Object subject;

    /**
     * Slot use by kind: 0 and 1 take the meeting screen, the subject line and the share dialog; 2
     * takes the category adapter, the category string and its row holder; any other kind takes the
     * delete dialog, its confirm listener and the host activity.
     */
    public ShareClickListener(int kind, Object activity, Object subject, Object dialog) {
        this.kind = kind;
        this.activity = activity;
        this.subject = subject;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object dialog = this.dialog;
        Object subject = this.subject;
        Object activity = this.activity;
        switch (kind) {
            case 0: {
                ActivityMeetingAdd meetingAdd = (ActivityMeetingAdd) activity;
                String subjectText = (String) subject;
                Dialog shareDialog = (Dialog) dialog;
                // There is one address slot per added person, in list order; with no guests the
                // array is empty, but the intent is still sent.
                String[] emails = new String[meetingAdd.addedPeople.size()];

                for (int i = 0; i < meetingAdd.addedPeople.size(); ++i) {
                    emails[i] = meetingAdd.addedPeople.get(i).getEmailId();
                }

                // SENDTO with a bare mailto: URI limits the choice to email apps, and the
                // recipients, subject and body travel as extras.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", emails);
                intent.putExtra("android.intent.extra.SUBJECT", subjectText);
                // The body opens with a coloured banner naming the sender from the login_name
                // preference, falling back to Your Name, followed by the meeting title. Banner and
                // title are always present; later sections appear only when their source has
                // content.
                String body = "<table bgcolor=\"#83C36D\"><tr><td><b>"
                        + PreferenceManager.getDefaultSharedPreferences(meetingAdd).getString("login_name", "Your Name")
                        + " updated invitation </b> </td></tr></table><br><br><b>Meeting Title:</b><br><font color=\"#808080\" size=\"20\">"
                        + meetingAdd.binding.titleInput.getText().toString() + "</font><br><br>";
                // Optional sections are appended in a fixed order: duration, guest count, times,
                // location, note. An empty field adds nothing, so a meeting with only a title
                // produces just the banner and the title.
                if (!TextUtils.isEmpty(meetingAdd.binding.durationInput.getText().toString())) {
                    body = (new StringBuilder()).append(body).append("<b>Duration:</b><br><font color=\"#808080\" size=\"20\">")
                            .append(meetingAdd.binding.durationInput.getText().toString()).append("</font><br><br>").toString();
                }

                // Only the head count is written, not names or addresses; for example, three
                // guests give 3 People.
                if (!meetingAdd.addedPeople.isEmpty()) {
                    body = (new StringBuilder()).append(body).append("<b>Guest:</b><br><font color=\"#808080\" size=\"20\">")
                            .append(meetingAdd.addedPeople.size()).append(" People </font><br><br>").toString();
                }

                // Each availability slot becomes one line: the start date, a bullet, then the
                // start time and the end time, where the end is the start plus the slot length.
                // The Time heading is added only when at least one slot exists.
                if (!ActivityMeetingAdd.availabilityTimes.isEmpty()) {
                    String timeText = body + "<b>Time:</b><br>";

                    for (Meeting.AvailibilityTime time : (ArrayList<Meeting.AvailibilityTime>) ActivityMeetingAdd.availabilityTimes) {
                        // Formatters are created again for every slot and here use the device's
                        // default locale, whereas the edit branch uses languageCode.
                        Format timeFormat = new SimpleDateFormat(androidx.activity.s0_2.E(meetingAdd));
                        Format dateFormat = new SimpleDateFormat("EEE, dd MMM");
                        Calendar end = Calendar.getInstance();
                        end.setTimeInMillis(time.getStartTime());
                        // each slot lasts 30 minutes
                        end.add(12, 30);
                        String date = dateFormat.format(time.getStartTime());
                        String start = timeFormat.format(time.getStartTime());
                        Locale locale = Locale.ROOT;
                        // Both times are upper-cased with Locale.ROOT, so the casing does not
                        // follow the device locale's rules; a lower-case day-period marker such as
                        // am becomes AM.
                        timeText = timeText + "<font color=\"#808080\" size=\"20\"> - " + date + " • " + start.toUpperCase(locale) + " - "
                                + timeFormat.format(end.getTimeInMillis()).toUpperCase(locale) + "</font><br>";
                    }

                    body = timeText + "<br><br>";
                }

                if (!TextUtils.isEmpty(meetingAdd.binding.locationInput.getText().toString())) {
                    body = (new StringBuilder()).append(body).append("<b>Location:</b><br><font color=\"#808080\" size=\"20\">")
                            .append(meetingAdd.binding.locationInput.getText().toString()).append("</font><br><br>").toString();
                }

                if (!TextUtils.isEmpty(meetingAdd.binding.noteInput.getText().toString())) {
                    body = (new StringBuilder()).append(body).append("<b>Note:</b><br><font color=\"#808080\" size=\"20\">")
                            .append(meetingAdd.binding.noteInput.getText().toString()).append("</font><br><br>").toString();
                }

                // Html.fromHtml turns the markup into styled text, so the TEXT extra carries
                // formatting rather than tag source.
                intent.putExtra("android.intent.extra.TEXT", Html.fromHtml(body));
                // If startActivity throws, for example when no app handles mailto, the following
                // steps do not run, and the dialog and screen stay open.
                meetingAdd.startActivity(intent);
                shareDialog.dismiss();
                meetingAdd.finish();
                break;
            }
            case 1: {
                // The same message as kind 0, built from the edit screen's addPeopleList and its
                // static availabilityTimes, with headings that have no colons.
                ActivityMeetingEdit meetingEdit = (ActivityMeetingEdit) activity;
                String subjectText = (String) subject;
                Dialog shareDialog = (Dialog) dialog;
                String[] emails = new String[meetingEdit.addPeopleList.size()];

                for (int i = 0; i < meetingEdit.addPeopleList.size(); ++i) {
                    emails[i] = meetingEdit.addPeopleList.get(i).getEmailId();
                }

                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", emails);
                intent.putExtra("android.intent.extra.SUBJECT", subjectText);
                String body = "<table bgcolor=\"#83C36D\"><tr><td><b>"
                        + PreferenceManager.getDefaultSharedPreferences(meetingEdit).getString("login_name", "Your Name")
                        + " updated invitation </b> </td></tr></table><br><br><b>Meeting Title</b><br><font color=\"#808080\" size=\"20\">"
                        + meetingEdit.binding.titleInput.getText().toString() + "</font><br><br>";
                if (!TextUtils.isEmpty(meetingEdit.binding.durationInput.getText().toString())) {
                    body = (new StringBuilder()).append(body).append("<b>Duration</b><br><font color=\"#808080\" size=\"20\">")
                            .append(meetingEdit.binding.durationInput.getText().toString()).append("</font><br><br>").toString();
                }

                if (!meetingEdit.addPeopleList.isEmpty()) {
                    body = (new StringBuilder()).append(body).append("<b>Guest</b><br><font color=\"#808080\" size=\"20\">")
                            .append(meetingEdit.addPeopleList.size()).append(" People </font><br><br>").toString();
                }

                if (!ActivityMeetingEdit.availabilityTimes.isEmpty()) {
                    String timeText = body + "<b>Time</b><br>";

                    for (Meeting.AvailibilityTime time : ActivityMeetingEdit.availabilityTimes) {
                        // Both formatters use the locale from languageCode, so weekday and month
                        // names and any day-period marker follow the app language instead of the
                        // device.
                        Format timeFormat = new SimpleDateFormat(androidx.activity.s0_2.E(meetingEdit), new Locale(meetingEdit.languageCode));
                        Format dateFormat = new SimpleDateFormat("EEE, dd MMM", new Locale(meetingEdit.languageCode));
                        Calendar end = Calendar.getInstance();
                        end.setTimeInMillis(time.getStartTime());
                        // each slot lasts 30 minutes
                        end.add(12, 30);
                        String date = dateFormat.format(time.getStartTime());
                        String start = timeFormat.format(time.getStartTime());
                        Locale locale = Locale.ROOT;
                        timeText = timeText + "<font color=\"#808080\" size=\"20\"> - " + date + " • " + start.toUpperCase(locale) + " - "
                                + timeFormat.format(end.getTimeInMillis()).toUpperCase(locale) + "</font><br>";
                    }

                    body = timeText + "</ul><br><br>";
                }

                if (!TextUtils.isEmpty(meetingEdit.binding.locationInput.getText().toString())) {
                    body = (new StringBuilder()).append(body).append("<b>Location</b><br><font color=\"#808080\" size=\"20\">")
                            .append(meetingEdit.binding.locationInput.getText().toString()).append("</font><br><br>").toString();
                }

                if (!TextUtils.isEmpty(meetingEdit.binding.noteInput.getText().toString())) {
                    body = (new StringBuilder()).append(body).append("<b>Note</b><br><font color=\"#808080\" size=\"20\">")
                            .append(meetingEdit.binding.noteInput.getText().toString()).append("</font><br><br>").toString();
                }

                intent.putExtra("android.intent.extra.TEXT", Html.fromHtml(body));
                // An analytics event is recorded before the email app launches; kind 0 records
                // none.
                AnalyticsUtils.trackEvent();
                meetingEdit.startActivity(intent);
                shareDialog.dismiss();
                meetingEdit.finish();
                break;
            }
            case 2: {
                // Toggles the category in selectedTags and sets its row icon's visibility to
                // match, so tapping twice restores the original state.
                CategoryDialog.CategoryDialogAdapter categoryAdapter = (CategoryDialog.CategoryDialogAdapter) activity;
                String category = (String) subject;
                CategoryDialog.CategoryDialogAdapter.TagItemHolder holder = (CategoryDialog.CategoryDialogAdapter.TagItemHolder) dialog;
                CategoryDialog categoryDialog = categoryAdapter.categoryDialog;
                if (categoryDialog.selectedTags.contains(category)) {
                    categoryDialog.selectedTags.remove(category);
                    ((ImageView) holder.binding.icon).setVisibility(8);
                } else {
                    categoryDialog.selectedTags.add(category);
                    ((ImageView) holder.binding.icon).setVisibility(0);
                }
                break;
            }
            default: {
                Dialog deleteDialog = (DeleteEventDialog) activity;
                DeleteEventDialog.DeleteConfirmListener callback = (DeleteEventDialog.DeleteConfirmListener) subject;
                Activity host = (Activity) dialog;
                // The confirm callback runs first; the dialog is then dismissed only while the
                // host is neither finishing nor destroyed, because otherwise its window may
                // already be gone.
                callback.onConfirm();
                if (!host.isFinishing() && !host.isDestroyed()) {
                    deleteDialog.dismiss();
                }
            }
        }

    }
}
