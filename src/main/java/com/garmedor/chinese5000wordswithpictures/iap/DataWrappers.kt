package com.garmedor.chinese5000wordswithpictures.iap

/** What the billing service hands its listeners, free of the store library's own types. */
class DataWrappers {
    /** A product offered by the store, with its price formatted for the user's locale. */
    data class ProductDetails(val sku: String, val price: String?)

    /** A product the user owns: its id and the store's token for the purchase. */
    data class PurchaseInfo(val sku: String, val purchaseToken: String)
}
