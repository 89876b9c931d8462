/*
 * An RxJava consumer that, on each UpdateView event, reloads all goals from the activity's
 * goalDao, sorts them with GoalStartDateOrderComparator and then calls refreshEvents.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;

import io.reactivex.rxjava3.functions.Consumer;

import java.sql.SQLException;

public final class GoalRefreshConsumer implements Consumer {
    public final GoalActivity activity;

    public GoalRefreshConsumer(GoalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object view) throws Throwable {
        UpdateView updateView = (UpdateView) view;
        GoalActivity activity = this.activity;
        try {
            activity.goals = activity.goalDao.getAllGoalList();
            activity.goals.sort(new GoalStartDateOrderComparator());
            activity.refreshEvents();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
