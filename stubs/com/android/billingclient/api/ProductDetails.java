// Stand-in for Play Billing's product details type; no product is ever loaded.
package com.android.billingclient.api;

/**
 * Unlike Play Billing's class, offers no getters such as getProductId.
 */
public final class ProductDetails {
    private ProductDetails() {
    }
}
