package com.garmedor.chinese5000wordswithpictures.iap

/** What the billing service hands its listeners, free of the store library's own types. */
class DataWrappers {
    /** A product offered by the store: its price formatted for the user's locale. */
    data class ProductDetails(val price: String?)

    /** A product the user owns, by its id. */
    data class PurchaseInfo(val sku: String)
}
