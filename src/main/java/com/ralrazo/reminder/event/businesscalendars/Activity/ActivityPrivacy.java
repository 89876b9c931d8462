package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * First onboarding step: the privacy policy with a consent box. Continue (ClickDispatcher #8)
 * stores the consent and routes on; the policy link opens in a browser tab.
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
        binding.continueButton.setOnClickListener(new ClickDispatcher(this, 8));
        binding.policyLink.setOnClickListener(v -> MyApplication.Companion.openInChromeOrBrowser(
                this, getString(R.string.ph_privacy_policy_link)));
    }
}
