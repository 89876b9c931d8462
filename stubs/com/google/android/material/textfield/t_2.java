// Stands in for Material's renamed password-toggle end-icon delegate (only ViewClickDispatcher's unreached branch 24 names it).
package com.google.android.material.textfield;

import android.widget.EditText;

public class t_2 {
    public EditText f;

    public void q() {
    }
}
