/*
 * Reacts to each edit of the search field. It stores the trimmed text on the activity and starts a
 * background filter when text is present and no search is showing its progress bar. When the field
 * is cleared it resets the search unless loading is set. The clear button is shown only while the
 * field holds text.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;

public final class SearchTextWatcher implements TextWatcher {
    private final ActivitySearch activity;

    public SearchTextWatcher(ActivitySearch activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String trimmedText = String.valueOf(charSequence).trim();
        activity.searchText = trimmedText;

        // The raw text is tested, so a field of only spaces counts as non-empty even though
        // searchText is empty.
        if (!TextUtils.isEmpty(charSequence)) {
            activity.loading = false;
            String.valueOf(charSequence);

            // The progress bar's visibility acts as the busy mark: a new filter thread starts only
            // while the bar is gone, so typing during a search does not start a second one.
            if (((ProgressBar) activity.binding.loadingBar).getVisibility() == View.GONE) {
                ((LinearLayout) activity.binding.resultsLayout).setVisibility(View.GONE);
                ((ProgressBar) activity.binding.loadingBar).setVisibility(View.VISIBLE);

                // A fresh result list is set before the thread starts, so the filter fills an
                // empty list.
                activity.searchResults = new ArrayList<>();
                new Thread(new SearchFilterRunnable(activity)).start();
            }

            ((ImageView) activity.binding.clearButton).setVisibility(View.VISIBLE);
        } else {
            // A cleared field resets the search only when loading is false.
            if (!activity.loading) {
                activity.resetSearch();
            }
            ((ImageView) activity.binding.clearButton).setVisibility(View.GONE);
        }
    }
}
