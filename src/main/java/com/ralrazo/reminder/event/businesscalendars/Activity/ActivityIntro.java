/*
 * Runs a five-page onboarding carousel built from two parallel arrays of string resources,
 * recomputing the footer buttons whenever a page is selected. onCreate installs an inline
 * PagerAdapter that inflates one page per position, links page selection to showButtons and sets
 * the buttons for the first page. finishIntro stores the seen flag and hands control to
 * ActivitySplash.nextStep before closing.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * Onboarding pages. Next (ViewClickDispatcher #7) turns a page, skip (ClickDispatcher2 #8) jumps
 * to the last one, and start (ClickDispatcher #4) ends the intro.
 */
public class ActivityIntro extends BaseLocaleActivity {

    /**
     * TITLES and TEXTS are read by the same index, so both must keep the same length;
     * TITLES.length also sets the page count and which page counts as last.
     */
    static final int[] TITLES = {R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3,
            R.string.intro_title_4, R.string.intro_title_5};
    static final int[] TEXTS = {R.string.intro_desc_1, R.string.intro_desc_2, R.string.intro_desc_3,
            R.string.intro_desc_4, R.string.intro_desc_5};

    public Binding binding;

    /** Views of activity_intro. */
    public static final class Binding {
        public final View root;
        public final ViewPager viewPager;
        public final TextView skipButton;
        public final TextView nextButton;
        public final TextView startButton;

        Binding(View root) {
            this.root = root;
            this.viewPager = root.findViewById(R.id.viewPager);
            this.skipButton = root.findViewById(R.id.skipButton);
            this.nextButton = root.findViewById(R.id.nextButton);
            this.startButton = root.findViewById(R.id.startButton);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_intro, null, false));
        setContentView(binding.root);
        getOnBackPressedDispatcher().addCallback(this, new IntroBackCallback(this));
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page view is itself the key returned by instantiateItem, so identity is the
                // whole test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Inflated against the container for its layout params but not attached, because
                // addView below attaches it exactly once.
                View page = getLayoutInflater().inflate(R.layout.item_intro_page, container, false);
                ((TextView) page.findViewById(R.id.tvTitle)).setText(TITLES[position]);
                ((TextView) page.findViewById(R.id.tvDescription)).setText(TEXTS[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes each page the pager discards so pages off screen do not pile up in the
                // container.
                container.removeView((View) object);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showButtons(position);
            }
        });
        binding.nextButton.setOnClickListener(new ViewClickDispatcher(this, 7));
        binding.skipButton.setOnClickListener(new ClickDispatcher2(this, 8));
        binding.startButton.setOnClickListener(new ClickDispatcher(this, 4));
        // onPageSelected does not fire for the first page shown, so page 0's buttons are set here.
        showButtons(0);
    }

    void showButtons(int position) {
        // With five titles only position 4 is last: next and skip hide and start appears;
        // positions 0 to 3 show next and skip.
        boolean last = position == TITLES.length - 1;
        binding.nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        // Skip turns INVISIBLE rather than GONE so it keeps its space in the layout.
        binding.skipButton.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        binding.startButton.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    /** Marks the intro as seen and continues onboarding with the next step. */
    public void finishIntro() {
        // Mode 0 is MODE_PRIVATE; apply updates the in-memory preferences at once and writes to
        // disk in the background.
        getSharedPreferences("com.ralrazo.reminder.event.businesscalendars", 0).edit()
                .putBoolean("ShowIntroScreen", true).apply();
        startActivity(ActivitySplash.nextStep(this));
        // Closing keeps the intro out of the back stack once the next step has started.
        finish();
    }
}
