/*
 * Keeps two lists for a meeting's attendee screen. The chosen people appear in contactsView
 * through AddPeopleAdapter, and the suggestions taken from earlier meetings appear in
 * searchResultsView through SuggestedPeopleAdapter. onCreate restores the chosen people from the
 * JSON extra, loads the suggestions once, builds both adapters and then resets the search. The
 * adapter holds the same people list object, so addPeople changes it in place and only notifies
 * the new row. selectPerson and resetSearch move the screen between searching and showing the
 * chosen list.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AddPeopleAdapter;
import com.ralrazo.reminder.event.businesscalendars.Adapter.SuggestedPeopleAdapter;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.AddPeople;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks meeting attendees. Opened with the current list as JSON under "addPeopleList"; done
 * (ClickDispatcher #16) returns the list the same way. Typed text is filtered against everyone
 * invited to earlier meetings (PeopleSearchTextWatcher).
 */
public class AddPeopleActivity extends BaseLocaleActivity
        implements SuggestedPeopleAdapter.SuggestionListener, AddPeopleAdapter.AddPeopleListener {

    /** The chosen people, returned by done. */
    public ArrayList<AddPeople> people = new ArrayList<>();
    /** Typed addresses the search watcher offers when no suggestion lists them. */
    public ArrayList<AddPeople> peopleList = new ArrayList<>();
    /**
     * Filled once by loadSuggestions in meeting order, keeping the first entry seen for each
     * e-mail. It is handed to the suggestion adapter by reference.
     */
    public List<AddPeople> suggestionList = new ArrayList<>();
    public SuggestedPeopleAdapter adapter;
    public AddPeopleAdapter peopleAdapter;
    public Binding binding;

    /** Views of activity_add_people. */
    public static final class Binding {
        public final View rootLayout;
        public final ImageView ivBack;
        public final TextView tvDone;
        public final EditText emailEditText;
        public final RecyclerView contactsView, searchResultsView;
        public final TextView emptyView;

        Binding(View root) {
            rootLayout = root;
            ivBack = root.findViewById(R.id.ivBack);
            tvDone = root.findViewById(R.id.tvDone);
            emailEditText = root.findViewById(R.id.emailEditText);
            contactsView = root.findViewById(R.id.contactsView);
            searchResultsView = root.findViewById(R.id.searchResultsView);
            emptyView = root.findViewById(R.id.emptyView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_add_people, null, false));
        setContentView(binding.rootLayout);
        String json = getIntent().getStringExtra("addPeopleList");
        // A missing or empty extra leaves people empty. Gson gives null for the JSON text "null",
        // which the check below also covers.
        List<AddPeople> given = TextUtils.isEmpty(json) ? null
                : new Gson().fromJson(json, new TypeToken<List<AddPeople>>() {}.getType());
        if (given != null) {
            people.addAll(given);
        }
        loadSuggestions();
        peopleAdapter = new AddPeopleAdapter(this);
        // The adapter gets the same list, not a copy, so addPeople only needs to notify it.
        peopleAdapter.people = people;
        peopleAdapter.listener = this;
        binding.contactsView.setLayoutManager(new LinearLayoutManager(this));
        binding.contactsView.setAdapter(peopleAdapter);
        adapter = new SuggestedPeopleAdapter(this);
        adapter.listener = this;
        binding.searchResultsView.setLayoutManager(new LinearLayoutManager(this));
        binding.searchResultsView.setAdapter(adapter);
        binding.emailEditText.addTextChangedListener(new PeopleSearchTextWatcher(this));
        binding.ivBack.setOnClickListener(new ViewClickDispatcher(this, 17));
        binding.tvDone.setOnClickListener(new ClickDispatcher(this, 16));
        // This must come after both adapters exist, because showSuggestions uses the suggestion
        // adapter and updateViews switches the two lists.
        resetSearch();
    }

    /** Everyone invited to a saved meeting, once per e-mail. */
    void loadSuggestions() {
        try {
            // If reading the meetings fails, the error is printed and the suggestions gathered so
            // far are kept, so the screen still opens.
            DatabaseHelper helper = OpenHelperManager.getHelper(this, DatabaseHelper.class);
            List<String> seen = new ArrayList<>();
            for (Meeting meeting : helper.getMeetingDao().getAllMeetingList()) {
                if (meeting.getAddPeopleList() == null) {
                    continue;
                }
                for (AddPeople person : meeting.getAddPeopleList()) {
                    // People without an e-mail are never suggested. The duplicate check here
                    // matches case exactly, so "A@x" and "a@x" both appear, while addPeople
                    // compares ignoring case.
                    if (person.getEmailId() != null && !seen.contains(person.getEmailId())) {
                        seen.add(person.getEmailId());
                        suggestionList.add(person);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Adds a person unless the e-mail is already in the list. */
    public void addPeople(AddPeople people) {
        for (AddPeople added : this.people) {
            // Case is ignored, so "A@x" is refused when "a@x" is already chosen. equalsIgnoreCase
            // is called on the new person's e-mail, so that e-mail must not be null.
            if (people.getEmailId().equalsIgnoreCase(added.getEmailId())) {
                return;
            }
        }
        this.people.add(people);
        // New people always go to the end, so only that last row is notified.
        peopleAdapter.notifyItemInserted(this.people.size() - 1);
    }

    /** A tapped suggestion joins the list and the search is cleared. */
    public void selectPerson(AddPeople people) {
        addPeople(people);
        // setText fires the search watcher just as typing does, so clearing the field also runs
        // the search logic.
        binding.emailEditText.setText("");
    }

    /** Back from a search to the chosen people (or the empty note), with the search as it starts. */
    public void resetSearch() {
        showSuggestions();
        binding.searchResultsView.setVisibility(View.GONE);
        updateViews();
    }

    /**
     * The search as it starts: no typed offers, every saved suggestion (the watcher filters only
     * while the adapter lists someone).
     */
    void showSuggestions() {
        peopleList.clear();
        // Both adapter fields point to the same suggestionList object; nothing is copied.
        adapter.suggestions = adapter.allPeople = suggestionList;
        adapter.notifyDataSetChanged();
    }

    /** Shows the chosen people, or the empty note when there are none. */
    public void updateViews() {
        boolean empty = people.isEmpty();
        binding.contactsView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
