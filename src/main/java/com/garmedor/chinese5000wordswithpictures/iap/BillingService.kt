package com.garmedor.chinese5000wordswithpictures.iap

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/**
 * Talks to the Play store for the purchase screen: connects, asks the prices of the one-time
 * products (nonConsumableKeys) and subscriptions (subscriptionKeys), starts a purchase, and reports
 * purchases and restored purchases to the listeners. Only products the store confirms as
 * PURCHASED are ever reported.
 */
class BillingService(
    context: Context,
    private val nonConsumableKeys: List<String>,
    private val subscriptionKeys: List<String>
) : PurchasesUpdatedListener {

    private val purchaseListeners = mutableListOf<PurchaseServiceListener>()
    private val subscriptionListeners = mutableListOf<SubscriptionServiceListener>()
    /**
     * Filled only by the price queries, so purchase returns false for every product until init has
     * connected and the store has answered.
     */
    private val skuDetailsByKey = mutableMapOf<String, SkuDetails>()
    /**
     * The billing library refuses to build a client unless pending purchases are enabled.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    fun addPurchaseListener(listener: PurchaseServiceListener) {
        purchaseListeners.add(listener)
    }

    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        subscriptionListeners.add(listener)
    }

    /** Connects, then asks the store for the prices of every offered product. */
    fun init() {
        // The connection is asynchronous; if setup does not return OK, no prices are loaded.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails(BillingClient.SkuType.INAPP, nonConsumableKeys)
                    querySkuDetails(BillingClient.SkuType.SUBS, subscriptionKeys)
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun querySkuDetails(skuType: String, keys: List<String>) {
        val params = SkuDetailsParams.newBuilder().setSkusList(keys).setType(skuType).build()
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // One map per query, so listeners are called twice, once for one-time products and
                // once for subscriptions. Example: keys "a" and "b" give {"a":
                // [ProductDetails(price)], "b": [...]}.
                val prices = mutableMapOf<String, List<DataWrappers.ProductDetails>>()
                skuDetailsList?.forEach { skuDetails ->
                    skuDetailsByKey[skuDetails.sku] = skuDetails
                    prices[skuDetails.sku] = listOf(DataWrappers.ProductDetails(skuDetails.price))
                }
                purchaseListeners.forEach { it.onPricesUpdated(prices) }
                subscriptionListeners.forEach { it.onPricesUpdated(prices) }
            }
        }
    }

    /**
     * Opens the store's purchase sheet for [sku]. Returns false when the store offered no such
     * product or refused to start.
     */
    fun purchase(activity: Activity, sku: String): Boolean {
        val skuDetails = skuDetailsByKey[sku] ?: return false
        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        // OK only means the sheet opened; the outcome arrives later in onPurchasesUpdated.
        return billingClient.launchBillingFlow(activity, flowParams).responseCode == BillingClient.BillingResponseCode.OK
    }

    /**
     * Asks the store which offered products the user already owns and reports each one as
     * restored. Returns how many were found.
     */
    fun restore(): Int {
        // A set, so a product found in several purchases is reported and counted once.
        val restored = mutableSetOf<String>()
        for (skuType in listOf(BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS)) {
            // queryPurchases answers synchronously, which lets restore return its count directly.
            val result = billingClient.queryPurchases(skuType)
            if (result.responseCode != BillingClient.BillingResponseCode.OK) continue
            result.purchasesList?.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    purchase.skus.filter { it !in restored }.forEach { sku ->
                        if (dispatch(sku, purchase, restored = true)) restored.add(sku)
                    }
                }
            }
        }
        // Only products among the offered keys are counted, because dispatch returns false for
        // others.
        return restored.size
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Cancelled or failed purchases stop here; no listener is called.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        for (purchase in purchases) {
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            // A purchase that is not acknowledged within three days is refunded by the store.
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient.acknowledgePurchase(params) { }
            }
            // Listeners are told before the asynchronous acknowledgement finishes; products not
            // among the offered keys are dropped.
            purchase.skus.forEach { dispatch(it, purchase, restored = false) }
        }
    }

    /** Reports [sku] to the matching listeners; false when it is not one of the offered keys. */
    private fun dispatch(sku: String, purchase: Purchase, restored: Boolean): Boolean {
        val info = DataWrappers.PurchaseInfo(sku)
        // A key in both lists is reported only as a one-time product, since the first branch wins.
        return when (sku) {
            in nonConsumableKeys -> {
                purchaseListeners.forEach { if (restored) it.onProductRestored(info) else it.onProductPurchased(info) }
                true
            }
            in subscriptionKeys -> {
                subscriptionListeners.forEach { if (restored) it.onSubscriptionRestored(info) else it.onSubscriptionPurchased(info) }
                true
            }
            else -> false
        }
    }
}
