/*
 * Holds a purchase outcome per sku: Debug has fixed default type and price strings, Real carries
 * the billing ProductDetails, and Failure carries only the sku.
 */
package app.premium

import com.android.billingclient.api.ProductDetails

sealed class PurchaseResult(open val sku: String) {
    data class Debug(
        override val sku: String,
        val skuType: String = "subs",
        val price: String = "$123"
    ) : PurchaseResult(sku)

    data class Real(
        override val sku: String,
        val skuType: String,
        val productDetails: ProductDetails
    ) :
        PurchaseResult(sku)

    data class Failure(override val sku: String) :
        PurchaseResult(sku)
}
