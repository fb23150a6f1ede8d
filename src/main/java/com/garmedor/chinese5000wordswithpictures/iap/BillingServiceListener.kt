package com.garmedor.chinese5000wordswithpictures.iap

/**
 * Base of the purchase and subscription listeners: told the store prices of the offered products,
 * keyed by product id.
 */
interface BillingServiceListener {
    /**
     * Each call holds the prices of one product type only.
     */
    fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>)
}
