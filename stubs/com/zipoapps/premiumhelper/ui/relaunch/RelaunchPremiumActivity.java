// Stand-in for the premium helper's relaunch offer screen; never started by the stand-in helper.
package com.zipoapps.premiumhelper.ui.relaunch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adds nothing to AppCompatActivity.
 */
public class RelaunchPremiumActivity extends AppCompatActivity {
}
