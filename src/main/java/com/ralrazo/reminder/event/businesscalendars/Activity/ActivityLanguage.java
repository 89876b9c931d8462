/*
 * Lets the user choose the app language from a list and decides on closing where to go next.
 * onCreate reads whether it was opened from onboarding, remembers the current language, hides the
 * back arrow during onboarding and fills the RecyclerView from AdapterLanguage. Every path that
 * calls finish passes through the override, which checks the stored flag and compares languages to
 * choose the follow-up screen.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterLanguage;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * Language picker. Save (ClickDispatcher2 #9) stores the choice, applies the locale and closes;
 * opened from onboarding ("isStart") the next onboarding step follows, otherwise a changed language
 * restarts Home.
 */
public class ActivityLanguage extends BaseLocaleActivity {

    public AdapterLanguage adapter;
    public boolean isStart;
    /** The app language when the screen opened. */
    String openedLanguage;
    public Binding binding;

    /** Views of activity_language. */
    public static final class Binding {
        public final View root;
        public final ImageView ivBack;
        public final TextView tvSave;
        public final RecyclerView recyclerView;

        Binding(View root) {
            this.root = root;
            this.ivBack = root.findViewById(R.id.ivBack);
            this.tvSave = root.findViewById(R.id.tvSave);
            this.recyclerView = root.findViewById(R.id.recyclerView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_language, null, false));
        setContentView(binding.root);
        // Defaults to false, so a launch without the extra takes the settings route.
        isStart = getIntent().getBooleanExtra("isStart", false);
        openedLanguage = MyApplication.instance.getLanguage();
        getOnBackPressedDispatcher().addCallback(this, new LanguageBackCallback(this));
        // Hidden during onboarding, leaving save as the visible way out.
        binding.ivBack.setVisibility(isStart ? View.GONE : View.VISIBLE);
        binding.ivBack.setOnClickListener(new ConfirmClickListener(this, 5));
        binding.tvSave.setOnClickListener(new ClickDispatcher2(this, 9));
        adapter = new AdapterLanguage(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void finish() {
        // In onboarding a saved choice moves on to the next step; back alone just closes.
        if (isStart && getSharedPreferences("com.ralrazo.reminder.event.businesscalendars", 0)
                .getBoolean("LanguageShow", false)) {
            startActivity(ActivitySplash.nextStep(this));
        } else if (!isStart && !openedLanguage.equals(MyApplication.instance.getLanguage())) {
            // A language changed from the drawer or settings restarts Home so every screen shows it.
            startActivity(new Intent(this, ActivityHome.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        // super.finish runs last in every branch so the next screen starts before this one closes;
        // with NEW_TASK and CLEAR_TASK the whole task, this screen included, is replaced by Home.
        super.finish();
    }
}
