/*
 * Handles clicks for ActivityAddNewGoal: action 0 opens an EventDialog seeded with the current
 * date, time, reminder and repeat, and any other action validates the inputs and saves. Validation
 * runs in a fixed order, and the first failed check shows a toast and stops. When fromSource is 1,
 * the existing goal is overwritten once, keeping its id and uniqueId, and is returned to the
 * caller as the result. Otherwise new Goal rows are saved, one per occurrence from the start date
 * up to a window of one or two months from now, all sharing a fresh uniqueId. Both paths post
 * UpdateView on RxBus and finish the activity.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.ralrazo.reminder.event.businesscalendars.R
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView
import com.ralrazo.reminder.event.businesscalendars.model.Goal
import com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsUtils
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus
import app.dialog.EventDialog
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The action code is fixed at construction: 0 makes this the date/time picker opener, and any
 * other value makes it the save button.
 */
class GoalSaveClickListener(val activity: ActivityAddNewGoal, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The custom entry is named by its field, so a blank name is refused below.
        if (action != 0 && activity.binding.llActivityName.visibility == View.VISIBLE) {
            // The name is copied from the field before the checks below, so the emptiness test
            // sees what is typed now rather than an earlier selection.
            activity.activityName = activity.binding.etActivityName.text.toString()
        }
        // Each branch of the inner when is a guard; only the first true condition runs, so the
        // order of the checks decides which toast the user sees.
        when (action) {
            // Seeds the dialog with the current selections. GoalDateTimeListener receives the user's
            // choices for this activity.
            0 -> EventDialog(
                activity,
                activity.startDate,
                activity.startTime,
                activity.reminder,
                activity.repeat, GoalDateTimeListener(activity)
            )
            else -> when {
                // trim with it <= ' ' strips spaces and control characters, so a name of only
                // whitespace counts as empty.
                activity.activityName.trim { it <= ' ' }.isEmpty() -> Toast.makeText(
                    activity,
                    activity.getString(R.string.toast_select_goal),
                    Toast.LENGTH_SHORT
                ).show()
                // A value of 0L means no date has been picked yet; the same holds for startTime
                // below.
                activity.startDate == 0L -> Toast.makeText(
                    activity,
                    activity.getString(R.string.toast_select_date),
                    Toast.LENGTH_SHORT
                ).show()
                activity.startTime == 0L -> Toast.makeText(
                    activity,
                    activity.getString(R.string.toast_select_time),
                    Toast.LENGTH_SHORT
                ).show()
                // The save is refused only when both startDate and startTime are at or before the
                // current instant; if either one lies later, this check passes.
                activity.startDate <= Calendar.getInstance().timeInMillis && activity.startTime <= Calendar.getInstance().timeInMillis -> Toast.makeText(
                    activity,
                    activity.getString(R.string.toast_select_valid_time),
                    Toast.LENGTH_SHORT
                ).show()
                activity.reminder.trim { it <= ' ' }.isEmpty() -> Toast.makeText(
                    activity,
                    activity.getString(R.string.toast_select_reminder),
                    Toast.LENGTH_SHORT
                ).show()
                activity.repeat.trim { it <= ' ' }.isEmpty() -> Toast.makeText(
                    activity,
                    activity.getString(R.string.toast_select_repeat),
                    Toast.LENGTH_SHORT
                ).show()
                // fromSource 1 takes the update path: at most one row is written with updateGoal,
                // and no new rows are created.
                activity.fromSource == 1 -> {
                    val calendar = Calendar.getInstance()
                    calendar.time = Date(activity.startDate)
                    var endMilis = 0L
                    // intervalCalender starts at the current time, and the branches below push it
                    // forward to form the end of the window that startDate must fall before.
                    val intervalCalender = Calendar.getInstance()
                    var model: Goal? = null

                    // The repeat text is matched by case-insensitive substring against the week,
                    // month and every titles in that order, so the first title it contains picks
                    // the branch.
                    if (activity.repeat.lowercase(Locale.ROOT)
                            .contains(activity.getString(R.string.title_week_goal).lowercase())
                    ) {
                        // Week goals get a window of one month from now.
                        intervalCalender.add(Calendar.MONTH, 1)
                        endMilis = calendar.timeInMillis

                        // This is an if rather than a loop, so editing writes only the single
                        // occurrence at startDate, even when later ones would fit in the window.
                        if (endMilis < intervalCalender.timeInMillis) {
                            model = Goal(
                                activity.activityName,
                                activity.bestTime,
                                activity.goalTime,
                                endMilis,
                                activity.startTime,
                                activity.reminder,
                                activity.repeat,
                                activity.goalGroup,
                                activity.goalIcon
                            )

                            // Copying id and uniqueId from the loaded goal makes updateGoal
                            // overwrite that row instead of adding a second one.
                            model.id = activity.goal.id
                            model.uniqueId = activity.goal.uniqueId

                            activity.updateGoal(model)

                            if (activity.repeat == activity.getString(R.string.once_a_week)) {
                                calendar.add(Calendar.WEEK_OF_MONTH, 1)
                            } else if ((activity.repeat == activity.getString(R.string.five_times_a_week)) || activity.repeat == activity.getString(
                                    R.string.six_times_a_week
                                )
                            ) {
                                calendar.add(Calendar.DAY_OF_WEEK, 1)
                            } else {
                                calendar.add(Calendar.DAY_OF_WEEK, 2)
                            }

                            endMilis = calendar.timeInMillis
                        }
                    } else if (activity.repeat.lowercase(Locale.ROOT)
                            .contains(activity.getString(R.string.title_month_goal).lowercase())
                    ) {
                        // Month goals get a window of two months from now, so a start date up to
                        // about sixty days away is accepted.
                        intervalCalender.add(Calendar.MONTH, 2)
                        endMilis = calendar.timeInMillis

                        if (endMilis < intervalCalender.timeInMillis) {
                            model = Goal(
                                activity.activityName,
                                activity.bestTime,
                                activity.goalTime,
                                endMilis,
                                activity.startTime,
                                activity.reminder,
                                activity.repeat,
                                activity.goalGroup,
                                activity.goalIcon
                            )

                            model.id = activity.goal.id
                            model.uniqueId = activity.goal.uniqueId

                            activity.updateGoal(model)

                            if (activity.repeat == activity.getString(R.string.once_a_month)) {
                                calendar.add(Calendar.MONTH, 1)
                            } else {
                                calendar.add(Calendar.DAY_OF_WEEK, 15)
                            }
                            endMilis = calendar.timeInMillis
                        }
                    } else if (activity.repeat.lowercase(Locale.ROOT)
                            .contains(activity.getString(R.string.title_every_goal).lowercase())
                    ) {
                        // Every-goal repeats use a one-month window, the same as week goals.
                        intervalCalender.add(Calendar.MONTH, 1)
                        endMilis = calendar.timeInMillis
                        if (endMilis < intervalCalender.timeInMillis) {
                            model = Goal(
                                activity.activityName,
                                activity.bestTime,
                                activity.goalTime,
                                endMilis,
                                activity.startTime,
                                activity.reminder,
                                activity.repeat,
                                activity.goalGroup,
                                activity.goalIcon
                            )
                            model.id = activity.goal.id
                            model.uniqueId = activity.goal.uniqueId

                            activity.updateGoal(model)

                            calendar.add(Calendar.DAY_OF_WEEK, 1)
                            endMilis = calendar.timeInMillis
                        }
                    }
                    // If no category matched or the date was outside the window, model stays null:
                    // nothing was updated, so the editor stays open and asks for a valid time.
                    if (model == null) {
                        Toast.makeText(activity, activity.getString(R.string.toast_select_valid_time), Toast.LENGTH_SHORT).show()
                        return
                    }
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.goal_edit_successfully),
                        Toast.LENGTH_SHORT
                    ).show()

                    // UpdateView on RxBus lets any subscribed screens refresh after the change.
                    RxBus.getInstance().post(UpdateView())
                    val intent = Intent()
                    // The updated Goal goes back to the caller under the key event_details,
                    // together with RESULT_OK.
                    intent.putExtra("event_details", model)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
                else -> {
                    var endMilis = 0L
                    val calendar = Calendar.getInstance()
                    calendar.time = Date(activity.startDate)
                    // The window end is measured from now, not from startDate, so a start date
                    // late in the window yields fewer rows.
                    val intervalCalender = Calendar.getInstance()
                    // A fresh random uniqueId is made on every save click. New goals get no id
                    // here, only this uniqueId, shared by the one row saved per occurrence in the window.
                    val uniqeId = UUID.randomUUID().toString()

                    if (activity.repeat.lowercase(Locale.ROOT)
                            .contains(activity.getString(R.string.title_week_goal).lowercase())
                    ) {
                        intervalCalender.add(Calendar.MONTH, 1)
                        endMilis = calendar.timeInMillis

                        // Each pass saves one occurrence and then advances calendar. For example,
                        // with once a week, a start one day from now and a 30-day window, rows are
                        // saved at days 1, 8, 15, 22 and 29, which is five rows.
                        while (endMilis < intervalCalender.timeInMillis) {
                            val model = Goal(
                                activity.activityName,
                                activity.bestTime,
                                activity.goalTime,
                                endMilis,
                                activity.startTime,
                                activity.reminder,
                                activity.repeat,
                                activity.goalGroup,
                                activity.goalIcon
                            )
                            model.uniqueId = uniqeId

                            activity.saveNewGoal(model)

                            if (activity.repeat == activity.getString(R.string.once_a_week)) {
                                // Adding 1 to WEEK_OF_MONTH moves the date forward seven days and
                                // rolls into the next month when needed.
                                calendar.add(Calendar.WEEK_OF_MONTH, 1)
                            } else if ((activity.repeat == activity.getString(R.string.five_times_a_week)) || activity.repeat == activity.getString(
                                    R.string.six_times_a_week
                                )
                            ) {
                                // Five and six times a week both produce a row every day, and any
                                // other week repeat produces a row every second day.
                                calendar.add(Calendar.DAY_OF_WEEK, 1)
                            } else {
                                calendar.add(Calendar.DAY_OF_WEEK, 2)
                            }
                            endMilis = calendar.timeInMillis
                        }
                    } else if (activity.repeat.lowercase(Locale.ROOT)
                            .contains(activity.getString(R.string.title_month_goal).lowercase())
                    ) {
                        // Month goals are generated over two months from now.
                        intervalCalender.add(Calendar.MONTH, 2)
                        endMilis = calendar.timeInMillis

                        while (endMilis < intervalCalender.timeInMillis) {
                            val model = Goal(
                                activity.activityName,
                                activity.bestTime,
                                activity.goalTime,
                                endMilis,
                                activity.startTime,
                                activity.reminder,
                                activity.repeat,
                                activity.goalGroup,
                                activity.goalIcon
                            )
                            model.uniqueId = uniqeId
                            activity.saveNewGoal(model)

                            // Once a month steps by a calendar month, and any other month repeat
                            // steps by 15 days; Calendar.add on DAY_OF_WEEK adds whole days.
                            if (activity.repeat == activity.getString(R.string.once_a_month)) {
                                calendar.add(Calendar.MONTH, 1)
                            } else {
                                calendar.add(Calendar.DAY_OF_WEEK, 15)
                            }
                            endMilis = calendar.timeInMillis
                        }
                    } else if (activity.repeat.lowercase(Locale.ROOT)
                            .contains(activity.getString(R.string.title_every_goal).lowercase())
                    ) {
                        // Every-goal repeats save one row per day until the one-month window ends.
                        intervalCalender.add(Calendar.MONTH, 1)
                        endMilis = calendar.timeInMillis

                        while (endMilis < intervalCalender.timeInMillis) {
                            val model = Goal(
                                activity.activityName,
                                activity.bestTime,
                                activity.goalTime,
                                endMilis,
                                activity.startTime,
                                activity.reminder,
                                activity.repeat,
                                activity.goalGroup,
                                activity.goalIcon
                            )

                            model.uniqueId = uniqeId
                            activity.saveNewGoal(model)
                            // Adding to DAY_OF_WEEK moves the date by one day and carries into the
                            // week, month and year.
                            calendar.add(Calendar.DAY_OF_WEEK, 1)
                            endMilis = calendar.timeInMillis
                        }
                    }

                    // calendar moves on only after a row is saved, so at the start date nothing
                    // was saved: the date lies outside the window or no category matched.
                    if (calendar.timeInMillis == activity.startDate) {
                        Toast.makeText(activity, activity.getString(R.string.toast_select_valid_time), Toast.LENGTH_SHORT).show()
                        return
                    }

                    // The analytics name is chosen only by an exact match on these English
                    // literals; a custom or differently worded name gives null, and then only
                    // onGoalSaved is logged.
                    val eventName = when (activity.activityName) {
                        "Build a skill" -> "goal_build_skill_saved"
                        "Organise my life" -> "goal_organise_life_saved"
                        "Exercise" -> "goal_exercise_saved"
                        "Eat Healthy" -> "goal_eat_healthy_saved"
                        "Personal Time" -> "goal_personal_time_saved"
                        "Family & Friends" -> "goal_family_friends_saved"
                        else -> null
                    }

                    if (!eventName.isNullOrEmpty()) {
                        AnalyticsUtils.logEvent(eventName)
                    }
                    // onGoalSaved is called on every successful new save, whether or not a named
                    // event was logged above.
                    AnalyticsUtils.onGoalSaved(activity)

                    Toast.makeText(
                        activity,
                        activity.getString(R.string.goal_add_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                    RxBus.getInstance().post(UpdateView())
                    // Unlike the edit path, this finishes without setting a result intent.
                    activity.finish()
                }
            }
        }
    }
}
