/*
 * Drives the people search on AddPeopleActivity as the user types. Empty text resets the search.
 * Other text shows the results list, hides the contacts and empty views, and filters the
 * suggestion adapter. When there is nothing to filter and s0_2.R accepts the text, it builds an
 * AddPeople from the text, merges it into peopleList and hands that list to the adapter.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.Adapter.SuggestedPeopleAdapter;
import com.ralrazo.reminder.event.businesscalendars.model.AddPeople;

public final class PeopleSearchTextWatcher implements TextWatcher {
    /**
     * Only onTextChanged acts; the other two callbacks are empty.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    private final AddPeopleActivity activity;


    public PeopleSearchTextWatcher(AddPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Empty covers both null and zero length, so clearing the field resets the screen.
        if (TextUtils.isEmpty(charSequence)) {
            this.activity.resetSearch();
        } else {
            this.activity.binding.searchResultsView.setVisibility(View.VISIBLE);
            this.activity.binding.contactsView.setVisibility(View.GONE);
            this.activity.binding.emptyView.setVisibility(View.GONE);

            // Set to true when the typed entry replaced at least one existing item.
            boolean isFind = false;
            // Text that is no address keeps no typed offer: the saved suggestions come back
            if (!androidx.activity.s0_2.R(charSequence)) {
                this.activity.showSuggestions();
            }
            // Filtering needs saved suggestions and at least one adapter row; otherwise the typed
            // text itself may become a new entry.
            if (!this.activity.suggestionList.isEmpty() && this.activity.adapter.getItemCount() > 0) {
                this.activity.adapter.getFilter().filter(charSequence);
            } else {
                // Text that s0_2.R rejects stops here, so no entry is built.
                if (!androidx.activity.s0_2.R(charSequence)) {
                    return;
                }

                // The typed text serves as both the address and the name of the new entry.
                AddPeople people = new AddPeople();
                people.setEmailId(String.valueOf(charSequence));
                people.setName(String.valueOf(charSequence));

                if (!this.activity.suggestionList.isEmpty() && this.activity.adapter.getItemCount() > 0) {
                    this.activity.adapter.getFilter().filter(charSequence);
                } else {
                    this.activity.binding.searchResultsView.setVisibility(View.VISIBLE);
                    this.activity.binding.contactsView.setVisibility(View.GONE);

                    // Replace the offers that the typed text extends or shortens
                    for (AddPeople peoples : this.activity.peopleList) {
                        // The match works both ways: with typed text abc, an entry abcd contains
                        // it and an entry ab is contained in it, and each match is swapped in
                        // place for the new entry.
                        if (peoples.getEmailId().contains(charSequence.toString())
                                || charSequence.toString().contains(peoples.getEmailId())) {
                            // indexOf finds the first equal item, so when there are duplicates
                            // only the first copy's slot is replaced each time.
                            int index = this.activity.peopleList.indexOf(peoples);
                            this.activity.peopleList.set(index, people);
                            this.activity.adapter.notifyItemChanged(index);
                            isFind = true;
                        }
                    }

                    // Only text that matched nothing is appended as a new entry.
                    if (!isFind) {
                        this.activity.peopleList.add(people);
                    }
                    SuggestedPeopleAdapter adapter = this.activity.adapter;
                    // Both adapter lists now point at peopleList itself, so later changes to
                    // peopleList reach the adapter on the next notify.
                    adapter.suggestions = adapter.allPeople = this.activity.peopleList;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

}
