// Stand-in for the Yandex ads debug panel screen; never started.
package com.yandex.mobile.ads.features.debugpanel.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class IntegrationInspectorActivity extends AppCompatActivity {
    /** The panel's click handler; the panel is not rebuilt. */
    public static void d(IntegrationInspectorActivity activity, View view) {
    }
}
