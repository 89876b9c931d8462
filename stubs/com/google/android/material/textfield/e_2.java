// Stands in for Material's renamed clear-text end-icon delegate (only ClickDispatcher's unreached branch 24 names it).
package com.google.android.material.textfield;

import android.widget.EditText;

public class e_2 {
    public EditText e;

    public void q() {
    }
}
