/*
 * Shows the privacy policy with a consent box and closes only after ClickDispatcher #8 has handled
 * the tap. The continue button wraps that dispatcher in a lambda: the dispatcher runs first, then
 * the screen finishes only if the box is checked, so a tap with the box unchecked keeps the user
 * here.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * First onboarding step: the privacy policy with a consent box. Continue (ClickDispatcher #8)
 * stores the consent, routes on and closes this screen; the policy link opens in a browser tab.
 */
public class ActivityPrivacy extends BaseLocaleActivity {

    public Binding binding;

    /** Views of activity_privacy. */
    public static final class Binding {
        public final View root;
        public final CheckBox consentCheckBox;
        public final TextView continueButton;
        public final TextView policyLink;

        Binding(View root) {
            this.root = root;
            this.consentCheckBox = root.findViewById(R.id.consentCheckBox);
            this.continueButton = root.findViewById(R.id.continueButton);
            this.policyLink = root.findViewById(R.id.policyLink);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_privacy, null, false));
        setContentView(binding.root);
        getOnBackPressedDispatcher().addCallback(this, new PrivacyBackCallback(this));
        // Once consent is given the screen leaves the task, so back from the next screens (or from
        // Home, which opens above it) does not show the policy again.
        ClickDispatcher next = new ClickDispatcher(this, 8);
        // The dispatcher is built once and reused by every tap through this lambda.
        binding.continueButton.setOnClickListener(v -> {
            next.onClick(v);
            // Checked after the dispatcher has run, so the box's state at tap time decides whether
            // the screen closes.
            if (binding.consentCheckBox.isChecked()) {
                finish();
            }
        });
        // The link comes from a string resource, so it can differ per locale.
        binding.policyLink.setOnClickListener(v -> MyApplication.Companion.openInChromeOrBrowser(
                this, getString(R.string.ph_privacy_policy_link)));
    }
}
