// Stand-in for a Play Billing library internal (the billing logger type); billing is not set up here.
package com.android.billingclient.api;

public interface n_2 {
}
