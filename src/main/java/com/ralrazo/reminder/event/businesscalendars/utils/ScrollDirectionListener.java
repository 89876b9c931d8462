/*
 * Sums vertical scroll deltas and reports a down or up scroll once the sum passes 20 either way,
 * then starts over.
 */
package com.ralrazo.reminder.event.businesscalendars.utils;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollDirectionListener extends RecyclerView.OnScrollListener {
    public int scrollDistance = 0;

    public abstract void onScrollDown();

    public abstract void onScrollUp();

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Checked before dy is added: deltas of 15 then 10 reach 25, so onScrollDown fires on the
        // next call.
        if (scrollDistance > 20) {
            onScrollDown();
            scrollDistance = 0;
        } else if (scrollDistance < -20) {
            onScrollUp();
            scrollDistance = 0;
        }
        scrollDistance += dy;
    }
}
