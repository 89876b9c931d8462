/*
 * Holds a root and two child views with a kind number; d builds the month list page and fails at
 * once when a required child view is absent.
 */
package androidx.viewpager2.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrazo.reminder.event.businesscalendars.R;

import viewutils.ViewFinder;

/**
 * View binding shared by layouts made of a LinearLayout root and two views: kind 3 a language row
 * (icon, name), 4 a date header (date, divider), 5 a theme colour (colour, tick) and 0 the month
 * list page (progress bar, month list).
 */
public final class d_2 {
    public final LinearLayout b;
    public final View c;
    public final View d;
    public final int kind;

    public d_2(LinearLayout root, View first, View second, int kind) {
        this.b = root;
        this.c = first;
        this.d = second;
        this.kind = kind;
    }

    public LinearLayout a() {
        return b;
    }

    /** Inflates the month list page (fragment_month_list). */
    public static d_2 d(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_month_list, container, false);
        // missingId always holds the id being looked up, so the exception names the first view
        // that was not found.
        int missingId = R.id.progressBar;
        View progressBar = ViewFinder.findChildViewById(missingId, root);
        if (progressBar != null) {
            // Reached only when the progress bar was found; a layout without monthList, for
            // example, reports monthList.
            missingId = R.id.monthList;
            View monthList = ViewFinder.findChildViewById(missingId, root);
            if (monthList != null) {
                // The root is cast to LinearLayout, so a layout with another root type throws
                // ClassCastException.
                return new d_2((LinearLayout) root, progressBar, monthList, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
