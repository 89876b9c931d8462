/*
 * Filters ActivitySearch's events into searchResults by a case-insensitive substring match on the
 * event name. It then posts SearchUpdateRunnable2 to the UI thread to show them. Matches are
 * appended to the existing searchResults, which is not cleared here.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

public final class SearchFilterRunnable implements Runnable
{
    public final ActivitySearch activity;

    public SearchFilterRunnable(ActivitySearch acitivity)
    {
        this.activity = acitivity;
    }

    @Override
    public final void run()
    {
        ActivitySearch this_ = this.activity;
        // A null or empty search adds nothing, but the UI update below still runs.
        if (this_.searchText != null && !this_.searchText.equalsIgnoreCase("")) {
            for (int i = 0; i < this_.events.size(); ++i) {
                try {
                    // Both sides are lowercased, so a search for Meet matches Team meeting. A null
                    // name throws on toLowerCase and is skipped by the catch rather than ending
                    // the loop.
                    String event_name = (this_.events.get(i)).getEventname().toLowerCase();
                    if (event_name != null && event_name.contains(this_.searchText.toLowerCase())) {
                        this_.searchResults.add((Event) this_.events.get(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // This runs even when nothing matched, so the results view is refreshed after each search.
        this_.runOnUiThread(new SearchUpdateRunnable2(this_));
    }
}
