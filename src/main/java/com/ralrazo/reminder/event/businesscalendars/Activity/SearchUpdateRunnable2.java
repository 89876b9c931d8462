/*
 * UI-thread step of the search: SearchFilterRunnable posts it with runOnUiThread after filtering,
 * and it calls showSearchResults on ActivitySearch.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

public final class SearchUpdateRunnable2 implements Runnable
{
    public final ActivitySearch activity;

    public SearchUpdateRunnable2(ActivitySearch activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        activity.showSearchResults();
    }
}
