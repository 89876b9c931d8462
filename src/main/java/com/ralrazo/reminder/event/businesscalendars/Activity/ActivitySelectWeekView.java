/*
 * Builds a screen where the user picks one of three week-view rows, with the current choice read
 * from default shared preferences under "pref_weekview_show_id". onCreate checks and binds the
 * views and loads a color palette from a resource array. It then calls updateWeekSelection with
 * the stored value before attaching the row click handlers. updateWeekSelection resets all three
 * rows to the unselected look and then highlights at most one, tinting it with the palette color
 * picked by the app's theme index. It needs rainbowColors filled first, so the palette load must
 * stay ahead of the first call.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import viewutils.ViewFinder;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;


import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.zipoapps.ads.PhShimmerBannerAdView;

public  class ActivitySelectWeekView extends BaseLocaleActivity {

    public static final int DEFAULT_WEEK = 0;
    public app.view.SelectWeekBinding binding;
    /**
     * Filled once in onCreate; updateWeekSelection indexes it with the theme color index, which
     * must fall between 0 and length minus one or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public int[] rainbowColors;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_select_week_view, null, false);

        // The banner is only checked for presence; it is not passed to the binding, which holds
        // the other ten views.
        if ((PhShimmerBannerAdView) ViewFinder.findChildViewById(R.id.banner, view) == null) {
            throw missingView(view, R.id.banner);
        }
        ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.ivBack, view);
        if (ivBack == null) {
            throw missingView(view, R.id.ivBack);
        }
        ImageView ivSelectOne = (ImageView) ViewFinder.findChildViewById(R.id.ivSelectOne, view);
        if (ivSelectOne == null) {
            throw missingView(view, R.id.ivSelectOne);
        }
        ImageView ivSelectThree = (ImageView) ViewFinder.findChildViewById(R.id.ivSelectThree, view);
        if (ivSelectThree == null) {
            throw missingView(view, R.id.ivSelectThree);
        }
        ImageView ivSelectTwo = (ImageView) ViewFinder.findChildViewById(R.id.ivSelectTwo, view);
        if (ivSelectTwo == null) {
            throw missingView(view, R.id.ivSelectTwo);
        }
        ImageView ivUnSelectOne = (ImageView) ViewFinder.findChildViewById(R.id.ivUnSelectOne, view);
        if (ivUnSelectOne == null) {
            throw missingView(view, R.id.ivUnSelectOne);
        }
        ImageView ivUnSelectThree = (ImageView) ViewFinder.findChildViewById(R.id.ivUnSelectThree, view);
        if (ivUnSelectThree == null) {
            throw missingView(view, R.id.ivUnSelectThree);
        }
        ImageView ivUnSelectTwo = (ImageView) ViewFinder.findChildViewById(R.id.ivUnSelectTwo, view);
        if (ivUnSelectTwo == null) {
            throw missingView(view, R.id.ivUnSelectTwo);
        }
        LinearLayout llWeekOne = (LinearLayout) ViewFinder.findChildViewById(R.id.llWeekOne, view);
        if (llWeekOne == null) {
            throw missingView(view, R.id.llWeekOne);
        }
        LinearLayout llWeekThree = (LinearLayout) ViewFinder.findChildViewById(R.id.llWeekThree, view);
        if (llWeekThree == null) {
            throw missingView(view, R.id.llWeekThree);
        }
        LinearLayout llWeekTwo = (LinearLayout) ViewFinder.findChildViewById(R.id.llWeekTwo, view);
        if (llWeekTwo == null) {
            throw missingView(view, R.id.llWeekTwo);
        }

        // The cast assumes the layout's root element is a ConstraintLayout; any other root throws
        // ClassCastException here.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new app.view.SelectWeekBinding(root, ivBack, ivSelectOne, ivSelectThree, ivSelectTwo,
                ivUnSelectOne, ivUnSelectThree, ivUnSelectTwo, llWeekOne, llWeekThree, llWeekTwo);
        setContentView(root);

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is dropped when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new SelectWeekBackCallback(this));

        binding.ivBack.setOnClickListener(v -> {
            // Routes the arrow through the dispatcher so it runs the same callback as a system
            // back gesture.
            getOnBackPressedDispatcher().onBackPressed();
        });

        TypedArray typedArray = getResources().obtainTypedArray(R.array.rainbow_text);
        rainbowColors = new int[typedArray.length()];

        for (int i = 0; i < typedArray.length(); i++) {
            // An index with no value falls back to 0, which as a color is fully transparent, so
            // such an entry would tint a row invisibly rather than throw.
            rainbowColors[i] = typedArray.getColor(i, 0);
        }


        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // The default of 1 means that on a first run, with nothing stored yet, the middle row
        // shows as selected.
        updateWeekSelection(sp.getInt("pref_weekview_show_id", 1));

        // Rows are numbered 0, 1 and 2 from top to bottom, the same numbering as the stored
        // preference value.
        // Each row shows, stores and applies its choice, then closes (the dispatchers' cases).
        binding.llWeekOne.setOnClickListener(new ClickDispatcher2(this, 15));
        binding.llWeekTwo.setOnClickListener(new ViewClickDispatcher(this, 14));
        binding.llWeekThree.setOnClickListener(new ClickDispatcher(this, 12));
    }

    /**
     * Redraws the three rows for a value of 0, 1 or 2; any other value leaves all three
     * unselected. Example: with 2, every row gets the unselected background and a transparent
     * tint, then the bottom row gets the selected background tinted with the theme color, its
     * check icon shown and its empty icon hidden.
     */
    public final void updateWeekSelection(int selectedWeek) {

        int selectedColor = rainbowColors[AppPreferences.getThemeColorIndex(this)];

        // Resetting every row first lets one call move the highlight; without it, the previously
        // selected row would stay highlighted.
        binding.llWeekOne.setBackgroundResource(R.drawable.select_week_bg_unsel);
        binding.llWeekTwo.setBackgroundResource(R.drawable.select_week_bg_unsel);
        binding.llWeekThree.setBackgroundResource(R.drawable.select_week_bg_unsel);

        // Unselected rows need their tint cleared to transparent because the selected branch sets
        // a tint, and a view's background tint carries over to a newly set background resource.
        binding.llWeekOne.setBackgroundTintList(ColorStateList.valueOf(android.graphics.Color.TRANSPARENT));
        binding.llWeekTwo.setBackgroundTintList(ColorStateList.valueOf(android.graphics.Color.TRANSPARENT));
        binding.llWeekThree.setBackgroundTintList(ColorStateList.valueOf(android.graphics.Color.TRANSPARENT));

        // All three check icons get the color even though at most one becomes visible, so
        // whichever row is chosen already shows the theme color.
        binding.ivSelectOne.setColorFilter(selectedColor);
        binding.ivSelectTwo.setColorFilter(selectedColor);
        binding.ivSelectThree.setColorFilter(selectedColor);


        // Hidden check icons and visible empty icons are the default state; the branch below swaps
        // that pair only for the chosen row.
        binding.ivSelectOne.setVisibility(View.GONE);
        binding.ivSelectTwo.setVisibility(View.GONE);
        binding.ivSelectThree.setVisibility(View.GONE);

        binding.ivUnSelectOne.setVisibility(View.VISIBLE);
        binding.ivUnSelectTwo.setVisibility(View.VISIBLE);
        binding.ivUnSelectThree.setVisibility(View.VISIBLE);

        if (selectedWeek == 0) {
            binding.llWeekOne.setBackgroundResource(R.drawable.select_week_bg_sel);
            binding.llWeekOne.setBackgroundTintList(ColorStateList.valueOf(selectedColor));
            binding.ivSelectOne.setVisibility(View.VISIBLE);
            binding.ivUnSelectOne.setVisibility(View.GONE);

        } else if (selectedWeek == 1) {
            binding.llWeekTwo.setBackgroundResource(R.drawable.select_week_bg_sel);
            binding.llWeekTwo.setBackgroundTintList(ColorStateList.valueOf(selectedColor));
            binding.ivSelectTwo.setVisibility(View.VISIBLE);
            binding.ivUnSelectTwo.setVisibility(View.GONE);
        } else if (selectedWeek == 2) {
            binding.llWeekThree.setBackgroundResource(R.drawable.select_week_bg_sel);
            binding.llWeekThree.setBackgroundTintList(ColorStateList.valueOf(selectedColor));
            binding.ivSelectThree.setVisibility(View.VISIBLE);
            binding.ivUnSelectThree.setVisibility(View.GONE);
        }

    }

    // Error raised when the inflated layout lacks one of the views this screen needs
    private static NullPointerException missingView(View root, int id) {
        // The message ends with the full resource name of the missing id, in package:id/entry
        // form.
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }


}
