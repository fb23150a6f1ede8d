/*
 * Extends the billing listener with callbacks for a product purchase, a product restore, and
 * updated price lists.
 */
package com.garmedor.chinese5000wordswithpictures.iap

interface PurchaseServiceListener : BillingServiceListener {

    fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo)

    fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo)
    override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>)
}
