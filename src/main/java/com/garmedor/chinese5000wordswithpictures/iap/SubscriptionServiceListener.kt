/*
 * Extends the billing listener with callbacks for a subscription purchase and a subscription
 * restore.
 */
package com.garmedor.chinese5000wordswithpictures.iap

interface SubscriptionServiceListener : BillingServiceListener {

    fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo)
    fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo)
}
