/*
 * One click listener per row that captures the adapter and row position when it is built, then
 * casts the adapter to the type kind names; an adapter of the wrong type throws
 * ClassCastException.
 */
package com.fenlelia.leku.geocoder.adapters.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewGoal;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySelectGoalActivity;

import app.reminders.GoalListAdapter;
import app.reminders.LanguageAdapter;

/**
 * Row click of two app lists, chosen by kind: 1 marks the tapped entry of a LanguageAdapter as
 * the selection, 2 opens the goal editor for the tapped goal of a GoalListAdapter.
 */
public final class a_2 implements View.OnClickListener {

    public final Object adapter;
    /**
     * Fixed at construction, so the click reads whatever entry has this index when it happens.
     */
    public final int position;
    /**
     * Only 1 and 2 act; any other value makes the click do nothing.
     */
    public final int kind;

    public a_2(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            LanguageAdapter languageAdapter = (LanguageAdapter) adapter;
            languageAdapter.selectedLanguage = languageAdapter.languages.get(position);
            // The whole list is redrawn so the old selected row loses its mark as the new one
            // gains it.
            languageAdapter.notifyDataSetChanged();
        } else if (kind == 2) {
            GoalListAdapter goalAdapter = (GoalListAdapter) adapter;
            Context context = v.getContext();
            Intent intent = new Intent(context, ActivityAddNewGoal.class);
            intent.putExtra("goalActivityName", goalAdapter.goalList.get(position));
            // The group name is added only when the list is hosted in ActivitySelectGoalActivity;
            // from any other context the editor gets the goal alone.
            if (context instanceof ActivitySelectGoalActivity) {
                intent.putExtra("selectedGoalGroup", ((ActivitySelectGoalActivity) context).goalName);
            }
            context.startActivity(intent);
        }
    }
}
