// Stands in for Material's renamed dropdown-menu end-icon delegate (only ClickDispatcher2's unreached branch 24 names it).
package com.google.android.material.textfield;

public class l_2 {
    public void u() {
    }
}
